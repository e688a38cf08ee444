/*
 * Drives a bill screen inside a project: it shows the bill, lists its invoices and estimates, and
 * handles removal, editing, search, navigation and PDF reports. init must run before the view
 * first attaches, because onFirstViewAttach reads the lateinit initParams at once. Each bill
 * emission stores the bill and loads the project, which in turn sets the edit and share rights and
 * later gates the KS-2 report. Transactions arrive as a stream, and each emission is rebuilt into
 * a full, date-sorted list of items whose click callbacks point back into this presenter. The app
 * type decides whether sharing opens a menu or builds the estimates report directly.
 */
package ru.dalvozo.presentation.bill.billinfo

import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.AppType
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bill.create.BillOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pdfreport.PdfReportOpenParams
import ru.dalvozo.presentation.pdfreport.ReportType
import ru.dalvozo.presentation.projects.creating.ProjectCreatingOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DateComparable
import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType
import ru.dalvozo.ui.common.adapter.ViewItem
import timber.log.Timber

@InjectViewState
class ProjectBillPresenter @Inject constructor(
        val billInteractor: BillInteractor,
        val router: AppRouter,
        val transactionInteractor: TransactionInteractor,
        val sessionInteractor: SessionInteractor,
        val projectInteractor: ProjectInteractor,
        val rxPermissionsWrapper: RxPermissionsWrapper,
        val resourcesManager: ResourcesManager
) : BasePresenter<ProjectBillView>() {

    /**
     * Holds the bill and project ids for every load and navigation; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initParams: ProjectBillOpenParams

    /**
     * The first read blocks whichever thread touches it until the session Single yields, and later
     * reads reuse the cached value. That first read may be on the io thread inside the transaction
     * mapping or on the main thread in checkSession.
     */
    val userSession: UserSession by lazy {
        sessionInteractor.getUserSession().blockingGet()
    }

    /**
     * Null until checkSession succeeds; createKS2Report and onInputProjectSettingsClick return
     * early while it is null.
     */
    var project: ProjectDtoRealm? = null

    /**
     * Null until the first bill emission; onRemoveClick shows nothing while it is null.
     */
    var bill: BillDtoRealm? = null

    fun init(initParams: ProjectBillOpenParams) {
        this.initParams = initParams
    }

    /**
     * Both streams are subscribed independently, so the bill and the transaction list may arrive
     * in either order.
     */
    override fun onFirstViewAttach() {
        loadBillInfo()
        loadBillTransactionsInfo()
    }

    fun checkSession() {
        addDisposable(projectInteractor.getProject(initParams.projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ project ->
                    this.project = project
                    // A user may edit if they manage this project or own the company.
                    val canEdit =
                            userSession.userId == project.manager?.id || userSession.isCompanyOwner
                    // Sharing depends only on the company role, not on the project.
                    val canShare = userSession.role == UserCompanyRole.PARTNER
                    viewState.showSessionInfo(canEdit, canShare)
                }, {
                    Timber.e(it)
                }))
    }

    fun loadBillTransactionsInfo() {
        // The source may emit many times, and each emission rebuilds the whole list rather than
        // patching the previous one.
        val disposable = transactionInteractor.observeProjectBillTransaction(
                initParams.billId,
                initParams.projectId
        )
                .map {
                    // Invoices are added before estimates, and the sort is stable, so an invoice
                    // and an estimate with the same dateLong keep invoice-first order. Every item
                    // must implement DateComparable, or the cast throws and the error reaches
                    // showError.
                    mutableListOf<ViewItem<out ViewDataBinding>>().apply {
                        addAll(
                                it.invoices.map { invoice ->
                                    InvoiceTransactionInfoViewItem(
                                            invoice = invoice,
                                            cardType = TransactionCardType.BILL,
                                            onInvoiceClick = ::onInvoiceClick,
                                            onPaymentClick = ::onPaymentClick,
                                            userSession = userSession
                                    )
                                }
                        )
                        addAll(
                                it.estimates.map { estimate ->
                                    EstimateTransactionInfoViewItem(
                                            estimate = estimate,
                                            userSession = userSession,
                                            onEstimateClick = ::onEstimateClick
                                    )
                                }
                        )
                    }
                            // newest transactions first
                            .sortedByDescending { (it as DateComparable).dateLong }
                            .toMutableList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the main thread because observeOn comes earlier in the chain.
                    viewState.showProgress()
                }
                .doOnEach {
                    // doOnEach fires on every next, error and complete, so progress hides once the
                    // first list arrives and stays hidden for later emissions.
                    viewState.hideProgress()
                }
                .subscribe({
                    viewState.showTransactions(it)
                }, {
                    viewState.showError(AppError(it))
                })
        addDisposable(disposable)
    }

    fun loadBillInfo() {
        addDisposable(billInteractor.observeBill(initParams.billId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bill = it
                    viewState.showBill(it)
                    // Re-run on each bill emission, so the edit and share rights are refreshed
                    // whenever the bill changes.
                    checkSession()
                }, {
                    viewState.showError(AppError(it))
                }))
    }

    fun onBillRemoveClick() {
        // On success the screen closes, since the bill it shows no longer exists.
        addDisposable(billInteractor.removeBill(initParams.billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ router.exit() }, { viewState.showError(AppError(it)) })
        )
    }

    fun onRemoveClick() {
        // A bill with active transactions gets a dialog saying it can't be edited or removed
        // instead of the remove confirmation.
        if (bill?.hasActiveTransactionWithBill() == true) {
            bill?.let { viewState.showCantEditOrRemoveDialog(it.title) }
        } else {
            bill?.let { viewState.showRemoveDialog(it.title) }
        }
    }

    /**
     * skipInitialValue ignores the text already in the field when subscribing. With the 300 ms
     * debounce, typing "Ab" then "Abc" within 300 ms emits only "abc", lowercased with the default
     * locale. debounce delivers on another scheduler, hence the switch back to the main thread.
     */
    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        addDisposable(searchQueryObservable
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { queryString -> queryString.toString().lowercase(Locale.getDefault()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { queryString -> viewState.performSearch(queryString) },
                        { throwable -> Timber.e(throwable) }
                ))
    }

    /**
     * Passed as a function reference to each invoice item and opens its detail screen; the payment
     * and estimate handlers below follow the same pattern with their own TransactionType.
     */
    fun onInvoiceClick(invoiceDtoRealm: InvoiceDtoRealm) {
        router.navigateTo(
                Screens.TransactionDetailsScreen(
                        TransactionDetailOpenParams(
                                invoiceDtoRealm.id,
                                transactionType = TransactionType.INVOICE
                        )
                )
        )
    }

    fun onPaymentClick(paymentDtoRealm: PaymentDtoRealm) {
        router.navigateTo(
                Screens.TransactionDetailsScreen(
                        TransactionDetailOpenParams(
                                paymentDtoRealm.id,
                                transactionType = TransactionType.PAYMENT
                        )
                )
        )
    }

    fun onEstimateClick(estimateDtoRealm: EstimateDtoRealm) {
        router.navigateTo(
                Screens.TransactionDetailsScreen(
                        TransactionDetailOpenParams(
                                estimateDtoRealm.id,
                                transactionType = TransactionType.ESTIMATE
                        )
                )
        )
    }

    /**
     * Opens the creation screen with the existing billId, so the same screen serves for editing.
     */
    fun onEditClick() {
        router.navigateTo(
                Screens.BillCreationScreen(
                        BillOpenParams(
                                billId = initParams.billId,
                                projectId = initParams.projectId
                        )
                )
        )
    }

    fun onShareClick() {
        processShareClick()
    }

    fun processShareClick() {
        // ESTIMATE builds skip the share menu and go straight to the bill report.
        if (AppType.resolveAppType() == AppType.ESTIMATE) {
            createProjectBillReport()
        } else {
            viewState.showShareMenu()
        }
    }

    fun onShareKS2Click() {
        createKS2Report()
    }

    fun createKS2Report() {
        // Does nothing if the project hasn't loaded yet.
        val project = project ?: return
        // the KS-2 report needs the project's address and square to be filled in
        if (!(project.address.isEmpty() || project.square == 0.0)) {
            // Example: an address "" or a square of 0.0 sends the flow to one of the dialogs
            // below, and only a filled address with a non-zero square builds the report.
            addDisposable(billInteractor.createBillKS2Report(initParams.billId, initParams.projectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showProgress() }
                    .doAfterTerminate { viewState.hideProgress() }
                    .subscribe({ file ->
                        router.navigateTo(Screens.PdfReportScreen(
                                PdfReportOpenParams(file.toURI(), ReportType.BILL_KS2_REPORT)
                        ))
                    }, { viewState.showError(AppError(it)) })
            )
        } else if (userSession.isCompanyOwner || project.managerId == userSession.userId) {
            // The company owner or the project's manager can fix the missing data, so the dialog
            // offers to open the project settings.
            viewState.showDialog(
                    body = resourcesManager.getString(R.string.text_need_project_info_for_bill_ks2_report_for_admin),
                    positiveTextRes = R.string.label_set_project,
                    negativeTextRes = R.string.label_cancel,
                    onPositiveClick = ::onInputProjectSettingsClick
            )
        } else {
            // Other users are told to contact the manager, named by manager?.title, or an empty
            // string when there is no manager.
            viewState.showDialog(
                    body = resourcesManager.getString(
                            R.string.text_need_project_info_for_bill_ks2_report,
                            project.manager?.title.orEmpty()
                    ),
                    positiveTextRes = R.string.btnOk
            )
        }
    }

    fun onShareBillReportClick() {
        createProjectBillReport()
    }

    fun createProjectBillReport() {
        // The app type picks both the report source and its ReportType, so an ESTIMATE build gets
        // BILL_ESTIMATES_REPORT and any other build gets BILL_INVOICES_REPORT.
        val single = if (AppType.resolveAppType() == AppType.ESTIMATE) {
            billInteractor.createBillEstimatesReport(initParams.billId, initParams.projectId)
        } else {
            billInteractor.createBillInvoicesReport(initParams.billId, initParams.projectId)
        }
        val reportType = if (AppType.resolveAppType() == AppType.ESTIMATE) {
            ReportType.BILL_ESTIMATES_REPORT
        } else {
            ReportType.BILL_INVOICES_REPORT
        }
        addDisposable(
                single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            viewState.showProgress()
                        }
                        .doAfterTerminate {
                            viewState.hideProgress()
                        }
                        .subscribe({
                            // The generated file is handed to the PDF screen as a URI.
                            router.navigateTo(
                                    Screens.PdfReportScreen(
                                            PdfReportOpenParams(
                                                    file = it.toURI(),
                                                    type = reportType
                                            )
                                    )
                            )
                        }, {
                            viewState.showError(AppError(it))
                        })
        )
    }

    /**
     * Opens the project editor for the loaded project, reached from the KS-2 dialog; does nothing
     * while project is null.
     */
    fun onInputProjectSettingsClick() {
        val project = project ?: return
        router.navigateTo(
                Screens.ProjectCreatingScreen(ProjectCreatingOpenParams(project.id))
        )
    }

    /**
     * Leaves the screen through the router rather than the view's default back handling.
     */
    fun onBackPressed() {
        router.exit()
    }
}
