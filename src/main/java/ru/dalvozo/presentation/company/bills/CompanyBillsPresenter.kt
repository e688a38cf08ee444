/*
 * Loads the current company's bills into list items for the view and shows a progress indicator
 * while they load. Search text from the view is debounced, lowercased and passed back to the view
 * to filter. Bill clicks go to the view, and back presses go to the router.
 */
package ru.dalvozo.presentation.company.bills

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.presentation.company.bills.adapter.CompanyBillViewItem
import ru.dalvozo.presentation.mvp.BasePresenter
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CompanyBillsPresenter @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompaniesInteractor,
    private val billInteractor: BillInteractor
) : BasePresenter<CompanyBillsView>() {

    override fun onFirstViewAttach() {
        // Each emission of the current company rebuilds the whole item list from its bills.
        companiesInteractor.observeCurrentCompanyRealm()
            .map {
                it.bills.map { bill -> CompanyBillViewItem(bill) { onBillClick(it) } }
                    .toMutableList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgress()
            }
            .doOnEach {
                // doOnEach fires on every item and on error, so progress is hidden after each list
                // and also on failure.
                viewState.hideProgress()
            }
            .subscribe({
                viewState.showBillList(it)
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }


    fun onBillClick(billDtoRealm: BillDtoRealm) {
        viewState.openBill(billDtoRealm)
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        // The text already in the field is skipped, so only typing sends a query; quickly typing
        // "Ab" yields a single query "ab" after 300 ms of quiet.
        searchQueryObservable
            .skipInitialValue()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.performSearch(it)
            }, {
                // Search errors are only logged, and the view is not told about them.
                Timber.e(it)
            })
            .addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }
}
