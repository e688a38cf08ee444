/*
 * Takes its params through init, which has to come before the first view attach because
 * onFirstViewAttach reads them. With a bill id it loads that bill once to prefill the form;
 * without one it shows an empty form. Saving checks the title, parses the percents, then edits,
 * creates and attaches, or just creates, and leaves the screen on success.
 */
package ru.dalvozo.presentation.bill.create

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

/**
 * Creates a bill, added to the project it is opened from, or edits one.
 */
@InjectViewState
class BillCreationPresenter @Inject constructor(
    private val router: AppRouter,
    private val billInteractor: BillInteractor,
    private val projectInteractor: ProjectInteractor
) : BasePresenter<BillCreationView>() {

    /**
     * lateinit: reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var openParams: BillOpenParams

    fun init(openParams: BillOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        val billId = openParams.billId
        if (billId == null) {
            viewState.showBill(null)
            return
        }
        // Takes only the first emitted bill, so later changes do not overwrite what the user
        // types; a stream that ends without emitting becomes an error.
        billInteractor.observeBill(billId)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showBill(BillCreationInfo(it.title, it.taxPercent, it.billPercent))
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    fun onSaveClick(title: String, taxPercent: String, billPercent: String) {
        if (title.isBlank()) {
            viewState.showMessage(R.string.error_bill_title_empty)
            return
        }
        val info = BillCreationInfo(
            title = title.trim(),
            taxPercent = taxPercent.toPercent(),
            billPercent = billPercent.toPercent()
        )
        val billId = openParams.billId
        val projectId = openParams.projectId
        // The bill id wins: with both ids set the bill is edited and not added to the project
        // again.
        val save = when {
            billId != null -> billInteractor.editBill(billId, info)
            projectId != null -> billInteractor.createBill(info)
                .flatMapCompletable { projectInteractor.addBillToProject(projectId, it) }
            else -> billInteractor.createBill(info).ignoreElement()
        }
        // Progress shows on subscribe and hides on success or error alike; doOnTerminate does not
        // run when the subscription is disposed.
        save.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnTerminate { viewState.hideProgress() }
            .subscribe({
                router.exit()
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    /**
     * A comma counts as the decimal point, so "12,5" becomes 12.5, while blank or unparsable text
     * such as "abc" becomes 0.0; a percent from here is never null.
     */
    private fun String.toPercent() = replace(',', '.').toDoubleOrNull() ?: 0.0

    fun onBackPressed() {
        router.exit()
    }
}
