/*
 * Drives the bill-choosing page of the estimate flow. It loads the client's project bills into
 * list items and titles the page from the selected project. It also routes user actions back
 * through EstimateInteractor and AppRouter. Every Rx chain is registered with addDisposable.
 * Clicking a bill saves it and then selects page 3. When the bill list is empty, performEmptyBills
 * decides whether to offer the setup action. onSetupBillsClick then opens either the selected
 * project's bills or the company screen.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseBillViewItem

import timber.log.Timber

@InjectViewState
class ChooseBillPresenter @Inject constructor(
    private val router: AppRouter,
    private val estimateInteractor: EstimateInteractor,
    private val resourcesManager: ResourcesManager,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ChooseBillView>() {

    /**
     * Each list item captures onBillClick as its click callback. Progress is shown on subscribe
     * and hidden after either success or error.
     */
    fun updateObjects() {
        val disposable = estimateInteractor.getClientProjectBills()
            .map { it.map { b -> ChooseBillViewItem(b) { bill -> onBillClick(bill) } } }
            .map { it.toMutableList() }
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ projectList ->
                viewState.showBills(projectList)
                // An empty list hands the setup decision to performEmptyBills. A non-empty list
                // always hides the setup option.
                if (projectList.isEmpty()) {
                    performEmptyBills()
                } else {
                    viewState.showCanSetupBill(false)
                }
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(disposable)
    }

    fun performEmptyBills() {
        // Only partners may set up bills: either for the selected project or, as company owner, for the company
        val disposable = Singles.zip(
            estimateInteractor.getEstimateInfo(),
            sessionInteractor.getUserSession()
        ) { estimateInfo, session ->
            if (session.role == UserCompanyRole.PARTNER) {
                (estimateInfo.selectedProject != null) || session.isCompanyOwner
            } else {
                // A non-partner gets false even when a project is selected or the user owns the
                // company.
                false
            }
        }.subscribe({
            viewState.showCanSetupBill(it)
        }, {
            viewState.showError(AppError(it))
        })
        addDisposable(disposable)
    }

    /**
     * The title and list requests run independently, so neither waits for the other to finish.
     */
    fun onUpdatePage() {
        updateTitle()
        updateObjects()
    }

    fun updateTitle() {
        // With no selected project, the title is formatted with an empty name instead of null.
        val disposable = estimateInteractor
            .getEstimateInfo()
            .map { str ->
                resourcesManager.getString(
                    R.string.label_client_object_bills, str.selectedProject?.name
                        ?: ""
                )
            }
            .subscribe({
                viewState.showTitle(it)
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(disposable)
    }

    /**
     * Page 3 is selected only after the save succeeds. A failed save keeps the current page and
     * shows the error.
     */
    fun onBillClick(bill: BillDtoRealm) {
        val disposable = estimateInteractor.saveBillInfo(bill)
            .subscribe({
                viewState.selectPage(3)
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(disposable)
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the value the observable emits on subscription, so binding does not
        // trigger a search. debounce waits for 300 ms without input. For example, typing "Ab"
        // quickly yields one search for "ab". observeOn brings the result back to the main thread,
        // because debounce emits on a background scheduler.
        val disposable = searchQueryObservable
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.performSearch(it)
            }, {
                // Search errors are only logged and are never shown to the user.
                Timber.e(it)
            })
        addDisposable(disposable)
    }

    fun onSetupBillsClick() {
        val disposable = estimateInteractor.getEstimateInfo()
            .subscribe({ estimateInfo ->
                val project = estimateInfo.selectedProject
                // A selected project opens its own bills screen. Without one, the company info
                // screen opens, which matches the company-owner case in performEmptyBills.
                if (project != null) {
                    router.navigateTo(
                        Screens.ProjectBillsScreen(ProjectInfoOpenParams(project.id))
                    )
                } else {
                    router.navigateTo(Screens.CompanyInfoScreen)
                }
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(disposable)
    }

    fun onBackPressed() {
        val disposable = estimateInteractor.getEstimateInfo()
            .subscribe({
                // A client with categoryRole COMPANY returns to page 0. Any other role, or a null
                // client, returns to page 1.
                val targetPage = if (it.client?.categoryRole == UserCompanyRole.COMPANY) 0 else 1
                viewState.selectPage(targetPage)
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(disposable)
    }
}
