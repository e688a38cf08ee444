/*
 * Loads one project, keeps the bill list in step with it, and turns the screen's search text and
 * clicks into view calls or navigation. init must come before the first view attaches, because the
 * project query and every navigation read the stored params; the fragment's providePresenter does
 * this.
 */
package ru.dalvozo.presentation.projects.bills

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bill.billinfo.ProjectBillOpenParams
import ru.dalvozo.presentation.bill.create.BillOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.bills.adapter.ProjectBillViewItem
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import timber.log.Timber

/**
 * The bills of one project; each opens its own screen, and a new one can be added.
 */
@InjectViewState
class ProjectBillsPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ProjectBillsView>() {

    private lateinit var initParams: ProjectInfoOpenParams

    /**
     * Read synchronously the first time a project arrives, then kept for the presenter's life.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    fun init(initParams: ProjectInfoOpenParams) {
        this.initParams = initParams
    }

    /**
     * Every project update rebuilds the whole list without deleted bills, so a project with three
     * bills, one of them deleted, shows two. doOnEach hides the progress bar on every event,
     * including the first update.
     */
    override fun onFirstViewAttach() {
        projectInteractor.observeProject(initParams.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({ project ->
                viewState.showBills(
                    project.name,
                    project.bills.filter { !it.isDeleted }.map { ProjectBillViewItem(it, ::onBillClick) },
                    userSession.isCompanyOwner || userSession.userId == project.managerId
                )
            }, {
                // An error ends this subscription, so later project changes no longer reach the
                // screen.
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    /**
     * skipInitialValue ignores the text present at subscription. debounce waits for 300 ms of
     * quiet, so quickly typing "ab" gives a single search for "ab". debounce emits off the main
     * thread, hence observeOn.
     */
    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.performSearch(it) }, { Timber.e(it) })
            .addViewDisposable()
    }

    private fun onBillClick(bill: BillDtoRealm) {
        router.navigateTo(Screens.ProjectBillScreen(ProjectBillOpenParams(bill.id, initParams.id)))
    }

    /**
     * Only the project is passed to the creation screen, with no bill id.
     */
    fun onAddClick() {
        router.navigateTo(Screens.BillCreationScreen(BillOpenParams(billId = null, projectId = initParams.id)))
    }

    fun onBackPressed() {
        router.exit()
    }
}
