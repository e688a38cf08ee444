/*
 * Runs an invoice screen that creates or edits an invoice: handlers for payer, receiver, project,
 * bill, services, tags, date, photos, amounts and QR receipts all write into one mutable
 * InvoiceCreationInfo, which createOrSaveInvoice sends through TransactionInteractor. A linked
 * payment draft is read with getPaymentForInvoice, stored with savePaymentForInvoice and dropped
 * with clearPaymentForInvoice, and many handlers copy their new value onto it. Profitability and
 * markup figures are recomputed from the invoice's expense, real expense, project, payer role and
 * bill, and pushed to the view. init must run before onFirstViewAttach, because initParams and
 * mode are lateinit and are read there and on save. Chosen services are mirrored into
 * ServiceInteractor, and both service lists are cleared on confirmed exit or after a successful
 * save.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.invoice.InvoiceCreationInfo
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractormarkup.toDividendReceiver
import ru.dalvozo.model.data.database.realm.contractorprofit.toDividendReceiver
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.toPaymentCreationInfo
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.toReceiptItem
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.copyWithNewId
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.toServiceWrapper
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.qr.BadQRException
import ru.dalvozo.model.interactor.qr.QRNotRecognizedException
import ru.dalvozo.model.interactor.qr.QrCodeInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.qr.QRReceiptOpenParams
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.adapter.toServiceItem
import ru.dalvozo.presentation.service.container.ServiceContainerOpenParams
import ru.dalvozo.presentation.transactions.attachments.AddedAttachmentViewItem
import ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverViewItem
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillType
import ru.dalvozo.presentation.transactions.payment.PaymentOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.toDoubleOrZero
import timber.log.Timber

/**
 * Presenter behind InvoiceView. The view must call init first, then listenSum and
 * listenDescription with its text streams; the other public methods are user actions.
 */
@InjectViewState
class InvoicePresenter @Inject constructor(
    private val transactionInteractor: TransactionInteractor, private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor, private val sessionInteractor: SessionInteractor,
    private val resourcesManager: ResourcesManager, private val qrCodeInteractor: QrCodeInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper, private val projectInteractor: ProjectInteractor,
    private val contractorInteractor: ContractorInteractor
) : BasePresenter<InvoiceView>() {

    /**
     * Reading it before init throws UninitializedPropertyAccessException, and onFirstViewAttach,
     * saveInput and onTransactionDeleteClick all read it.
     */
    lateinit var initParams: InvoiceOpenParams
    /**
     * Fetched on first access. The invoice initializer below reads userSession.userId, so in
     * practice it is fetched while the presenter is being constructed.
     */
    private val userSession by lazy { sessionInteractor.getUserSessionSync() }
    /**
     * The single invoice that every handler mutates; its creatorId starts as the current user and
     * is replaced with the stored creator when editing.
     */
    private val invoice = InvoiceCreationInfo(creatorId = userSession.userId)
    /**
     * Copied from initParams in init; createOrSaveInvoice uses it to choose between creating and
     * editing.
     */
    lateinit var mode: TransactionMode

    /**
     * Runs on every attach, including re-attaches, so the payment panel always reflects whatever
     * draft the interactor currently holds.
     */
    override fun attachView(view: InvoiceView) {
        super.attachView(view)
        checkHasPayment()
    }

    /**
     * Combines the two amount fields. The first field becomes realExpense and the payment amount;
     * the second becomes expense only in the partner or with-services case below.
     */
    fun listenSum(
        sumToTextObservable: InitialValueObservable<CharSequence>,
        sumFromTextObservable: InitialValueObservable<CharSequence>
    ) {
        val disposable = Observables.combineLatest(
            sumToTextObservable,
            sumFromTextObservable,
            { sumTo, sumFrom ->
                var amount = sumTo.toString().replace(",", ".").toDoubleOrZero()
                val expense = sumFrom.toString().replace(",", ".").toDoubleOrZero()
                // These side effects run inside the combiner, so on every keystroke, before the
                // debounce below takes effect.
                val payment = transactionInteractor.getPaymentForInvoice()
                payment?.amount = amount
                updatePayment(payment)
                invoice.realExpense = amount
                // Example: sumTo 100 and sumFrom 150. A partner with a CLIENT payer gets expense
                // 150. A COMPANY payer gets 100. A non-partner with no services also gets 100.
                // realExpense is 100 in every case.
                invoice.expense = if (userSession.role == UserCompanyRole.PARTNER || invoice.services.isNotEmpty()) {
                    if (invoice.contractorFrom?.categoryRole != UserCompanyRole.COMPANY) {
                        expense
                    } else {
                        amount
                    }
                } else {
                    amount
                }
                // The computed info is the combiner's result. distinctUntilChanged drops equal
                // data-class values, and the 300 ms debounce sends only the last value once typing
                // pauses. The null receiver lists are shown as empty lists.
                countProfitabilityAndDividendInfo()
            }).distinctUntilChanged().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (profitability, dividend, profitabilityReceivers, dividendReceivers) ->
                viewState.showProfitabilityAndDividendInfo(
                    profitability,
                    dividend,
                    profitabilityReceivers ?: mutableListOf(),
                    dividendReceivers ?: mutableListOf()
                )
            }, { Timber.e(it) })
        addDisposable(disposable)
    }

    /**
     * Must be called before the view attaches for the first time, since onFirstViewAttach branches
     * on initParams.mode.
     */
    fun init(initParams: InvoiceOpenParams) {
        this.initParams = initParams
        mode = initParams.mode
    }

    /**
     * The payment draft is cleared before loading, so nothing from an earlier screen leaks in.
     * Loading then depends on the mode, and any other mode loads nothing. The loads are
     * asynchronous, so a pending QR scan is requested before they complete.
     */
    override fun onFirstViewAttach() {
        viewState.initViewModel(userSession)
        onClearPayment()
        when (initParams.mode) {
            TransactionMode.EDIT -> loadInvoiceForEdit(initParams.transactionId)
            TransactionMode.INVOICE_FROM_ESTIMATE -> loadEstimateForInvoice(initParams.transactionId)
            TransactionMode.DEFAULT -> initParams.transactionExtraInfo?.let(::processTransactionExtraInfo)
            else -> Unit
        }
        if (initParams.hasPendingQR) {
            viewState.scanQR()
        }
    }

    /**
     * The two lookups run independently. onProjectSelected also sets the payer to the project's
     * contractor, so when both ids are present the final payer depends on which lookup completes
     * last.
     */
    private fun processTransactionExtraInfo(info: TransactionExtraInfo) {
        info.contractorFromId?.let { contractorId ->
            val disposable = contractorInteractor.getContractorRealm(contractorId)
                .subscribe({ onContractorFromChoosen(it) }, { viewState.showError(AppError(it)) })
            addDisposable(disposable)
        }
        info.projectId?.let { projectId ->
            val disposable = projectInteractor.getProjectRealm(projectId)
                .subscribe({ onProjectSelected(it) }, { viewState.showError(AppError(it)) })
            addDisposable(disposable)
        }
    }

    /**
     * The estimate is fetched with a progress indicator and applied on the main thread.
     */
    private fun loadEstimateForInvoice(estimateId: String) {
        val disposable = transactionInteractor.getEstimate(estimateId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ processEstimateForInvoice(it) }, { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    /**
     * The project must be applied before the bill, because onProjectSelected resets the bill to
     * null.
     */
    private fun processEstimateForInvoice(estimate: EstimateDtoRealm) {
        estimate.project?.let(::onProjectSelected)
        estimate.bill?.let(::onBillSelected)

        // Each estimate item goes through copyWithNewId before use. The same list is then both
        // shown as the invoice's services and saved as the chosen selection.
        val services = estimate.serviceItems.map { it.copyWithNewId() }.toMutableList()
        processChoosenServices(services)
        restoreChoosenServices(services)
        viewState.showDescription(estimate.description)
    }

    /**
     * Picker results are converted to service items and shown. They are not written back to
     * serviceInteractor here.
     */
    fun onServicesSelected(services: List<ServiceWrapper>) {
        processChoosenServices(services.map { it.toServiceItem() }.toMutableList())
    }

    /**
     * Same pipeline as loadEstimateForInvoice, but for an existing invoice.
     */
    private fun loadInvoiceForEdit(invoiceId: String) {
        val disposable = transactionInteractor.getInvoice(invoiceId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ processInvoiceInfoForEdit(it) }, { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    /**
     * The stored creator replaces the current user so that editing keeps the original author.
     */
    private fun processInvoiceInfoForEdit(invoiceInfo: InvoiceDtoRealm) {
        invoice.creatorId = invoiceInfo.creatorId
        invoiceInfo.payer?.let {
            onContractorFromChoosen(it)
        }
        // For a company payer, a synthetic company project is selected only for display, since
        // onProjectSelected does not store company projects. The payer is then set again, because
        // onProjectSelected overwrote it with that project's contractor.
        if (invoiceInfo.payer?.categoryRole == UserCompanyRole.COMPANY) {
            onProjectSelected(
                ProjectDtoRealm(name = invoiceInfo.payer?.title.orEmpty(), isCompanyProject = true)
            )
            onContractorFromChoosen(invoiceInfo.payer)
        } else {
            invoiceInfo.project?.let(::onProjectSelected)
        }
        // The bill is applied after the project for the same reason as in
        // processEstimateForInvoice.
        invoiceInfo.bill?.let(::onBillSelected)

        // Services are shown only when present, but the chosen selection is always overwritten,
        // even with an empty list.
        if (invoiceInfo.serviceItems.isNotEmpty()) {
            processChoosenServices(invoiceInfo.serviceItems.toMutableList())
        }
        restoreChoosenServices(invoiceInfo.serviceItems)

        invoiceInfo.receiver?.let { onContractorToChoosen(it) }
        restorePayment(invoiceInfo)
        viewState.showInvoiceToEdit(invoiceInfo)

        // processQR clears the services and receiver set above and saves a new payment built from
        // the QR, so the QR state wins when present.
        if (invoiceInfo.qrCode.isNotEmpty()) {
            restoreQr(invoiceInfo)
        }

        val isPaymentFromOurProject = invoiceInfo.project?.managerId == userSession.userId
        val isPaymentCreatorCurrentUser = invoiceInfo.payment?.creatorId == userSession.userId
        val paymentVerificationStatus =
            invoiceInfo.payment?.verificationStatus?.let { VerificationStatus.getStatus(it) }

        // && binds tighter than ||. Editing is allowed for the company owner, or when there is no
        // payment id, or when the user created the payment in a project they manage, or when the
        // user created it and its verification status allows editing.
        val canEditPayment =
            userSession.isCompanyOwner ||
                    invoiceInfo.paymentId.isEmpty() ||
                    isPaymentFromOurProject && isPaymentCreatorCurrentUser ||
                    isPaymentCreatorCurrentUser && paymentVerificationStatus?.canEdit() == true
        viewState.showCanEditPayment(canEditPayment)
    }

    /**
     * Rebuilds the receipt from stored invoice fields: realExpense becomes the amount, the
     * receiver fields become the shop id and name, and the invoice date becomes the receipt date.
     */
    private fun restoreQr(realm: InvoiceDtoRealm) {
        val amount = realm.realExpense
        val qrCode = realm.qrCode
        val shopId = realm.receiverId
        val shopName = realm.receiver
        val items = realm.receiptItems.map { it.toReceiptItem() }
        val qrInfo = QRReceiptInfo(
            amount,
            items,
            realm.date.toDateTime(),
            shopId,
            shopName,
            qrCode
        )
        processQR(qrInfo)
    }

    /**
     * Does nothing when the invoice has no payment. Otherwise the view shows the payment only
     * after the draft has been saved successfully.
     */
    private fun restorePayment(realm: InvoiceDtoRealm) {
        realm.payment?.let { paymentDtoRealm ->
            val paymentInfo = paymentDtoRealm.toPaymentCreationInfo(realm)
            val disposable = transactionInteractor.savePaymentForInvoice(paymentInfo)
                .subscribe(
                    { updatePayment(paymentInfo) },
                    { viewState.showError(AppError(it)) })
            addDisposable(disposable)
        }
    }

    /**
     * Keeps serviceInteractor's chosen list in step with the invoice's services.
     */
    private fun restoreChoosenServices(services: List<ServiceItemDtoRealm>) {
        serviceInteractor.saveChoosenServices(services.map { it.toServiceWrapper() }.toMutableList())
    }

    /**
     * Shows the payment panel or its empty state, depending on whether a draft exists.
     */
    private fun checkHasPayment() {
        val paymentInfo = transactionInteractor.getPaymentForInvoice()
        if (paymentInfo == null) {
            viewState.showNoPayment()
        } else {
            viewState.showPayment(paymentInfo, userSession)
        }
    }

    /**
     * Same view choice as checkHasPayment, but for a payment object already in hand.
     */
    private fun updatePayment(paymentInfo: PaymentCreationInfo?) {
        if (paymentInfo == null) {
            viewState.showNoPayment()
        } else {
            viewState.showPayment(paymentInfo, userSession)
        }
    }

    /**
     * Sums price and cost weighted by amount. For example, items priced 10×3 and 5×2 give a price
     * of 40. The passed list itself becomes invoice.services. Profitability is not recomputed
     * here.
     */
    private fun processChoosenServices(services: MutableList<ServiceItemDtoRealm>) {
        var pricePerUnit = 0.0
        services.forEach { pricePerUnit += it.pricePerUnit * it.amount }
        var costPerUnit = 0.0
        services.forEach { costPerUnit += it.costPerUnit * it.amount }
        invoice.services = services
        viewState.showPriceListSum(pricePerUnit, costPerUnit)
        viewState.showPriceListInfo(services.size, services.firstOrNull()?.title)
    }

    /**
     * The price sum is reset only if services existed. Both interactor service lists are cleared,
     * and profitability is recomputed against the now-empty list.
     */
    private fun clearServicesInfo() {
        if (invoice.services.isNotEmpty()) {
            viewState.showPriceListSum(0.0, 0.0)
        }
        invoice.services.clear()
        viewState.showPriceListInfo(invoice.services.size, null)
        serviceInteractor.clearChoosenServices()
        serviceInteractor.clearTempServices()
        val profitabilityAndDividendInfo = countProfitabilityAndDividendInfo()
        with(profitabilityAndDividendInfo) {
            viewState.showProfitabilityAndDividendInfo(
                profitability,
                dividend,
                profitabilityReceivers ?: mutableListOf(),
                dividendReceivers ?: mutableListOf()
            )
        }
    }

    /**
     * Empties the payment draft and shows the view's no-payment state.
     */
    fun onClearPayment() {
        transactionInteractor.clearPaymentForInvoice()
        viewState.showNoPayment()
    }

    /**
     * A null bill is allowed and clears the selection. A GENERAL_WITHOUT_CUSTOM bill also removes
     * all services. Profitability is always recomputed, because it depends on the bill.
     */
    fun onBillSelected(bill: BillDtoRealm?) {
        invoice.bill = bill
        viewState.showChoosenBill(bill)
        if (bill?.billType == BillType.GENERAL_WITHOUT_CUSTOM) {
            clearServicesInfo()
        }
        with(countProfitabilityAndDividendInfo()) {
            viewState.showProfitabilityAndDividendInfo(
                profitability,
                dividend,
                profitabilityReceivers ?: mutableListOf(),
                dividendReceivers ?: mutableListOf()
            )
        }
    }

    /**
     * A company project is shown but not stored, so validation and profitability keep the previous
     * selectedProject. Any chosen bill is dropped, the payer becomes the project's contractor even
     * if it is null, and the payment draft's project is updated.
     */
    fun onProjectSelected(project: ProjectDtoRealm) {
        if (!project.isCompanyProject) {
            invoice.selectedProject = project
        }
        onBillSelected(null)
        viewState.showChoosenProject(project)
        onContractorFromChoosen(project.contractor)
        transactionInteractor.getPaymentForInvoice()?.project = project
    }

    /**
     * The receiver is copied to both the invoice and the payment draft.
     */
    fun onContractorToChoosen(contractor: ContractorDtoRealm?) {
        viewState.showChoosenContractorTo(contractor)
        invoice.contractorTo = contractor

        val paymentInfo = transactionInteractor.getPaymentForInvoice()
        paymentInfo?.contractorTo = contractor

        // When the current user is the receiver and is not a partner, the payment draft is
        // cleared; otherwise the panel is redrawn with the updated receiver.
        val isCurrentContractorReceiverNotPartner =
            contractor?.id == userSession.userId && userSession.role != UserCompanyRole.PARTNER
        viewState.setCurrentContractorReceiverNotPartner(isCurrentContractorReceiverNotPartner)
        if (isCurrentContractorReceiverNotPartner) {
            onClearPayment()
        } else {
            updatePayment(paymentInfo)
        }
    }

    /**
     * For a company payer, the payment draft's project is replaced with a synthetic company
     * project named after the payer.
     */
    private fun onContractorFromChoosen(contractor: ContractorDtoRealm?) {
        viewState.showChoosenContractorFrom(contractor)
        invoice.contractorFrom = contractor
        if (contractor?.categoryRole == UserCompanyRole.COMPANY) {
            val project = transactionInteractor.getPaymentForInvoice()
            project?.project = ProjectDtoRealm(
                companyId = userSession.companyId,
                name = contractor.title,
                isCompanyProject = true
            )
        }
    }

    /**
     * Only the invoice's tag list changes here.
     */
    fun onTagDeleted(tag: TagDtoRealm) {
        invoice.tags = invoice.tags - tag
    }

    /**
     * The selection is applied to the invoice, the chips and the payment draft.
     */
    fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        invoice.tags = selectedTags
        viewState.addTagsToChips(selectedTags)
        transactionInteractor.getPaymentForInvoice()?.tags = selectedTags
    }

    /**
     * Keeps the invoice date and the payment date in step.
     */
    fun onDatePicked(dateTime: DateTime) {
        invoice.date = dateTime
        transactionInteractor.getPaymentForInvoice()?.date = dateTime
    }

    /**
     * Leaves only after the user confirms the exit dialog.
     */
    fun onBackPressed() {
        viewState.showDialog(
            title = resourcesManager.getString(R.string.exit_dialog_title),
            body = resourcesManager.getString(R.string.exit_dialog_text),
            positiveTextRes = R.string.label_continue,
            negativeTextRes = R.string.label_cancel,
            onPositiveClick = { exit() }
        )
    }

    /**
     * Clears the payment draft and both service lists before leaving, so the next invoice starts
     * empty.
     */
    private fun exit() {
        transactionInteractor.clearPaymentForInvoice()
        serviceInteractor.clearChoosenServices()
        serviceInteractor.clearTempServices()
        router.exit()
    }

    /**
     * saveInput runs first so the description and profit figures are current before validation.
     * After that, only partners get warnings; the first matching case wins, and each warning still
     * lets the user save. Example: a partner with realExpense 0 and no services gets the
     * receiver-amount warning.
     */
    fun onCreateClick(description: String) {
        saveInput(description)
        if (!validateInvoiceInfo(invoice)) return

        when {
            userSession.role == UserCompanyRole.PARTNER && invoice.realExpense == 0.0 && invoice.services.isEmpty() ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_receiver_amount_null,
                    R.string.text_receiver_dont_see_event
                )
            userSession.role == UserCompanyRole.PARTNER && invoice.realExpense == 0.0 && invoice.services.isNotEmpty() ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_receiver_cost_null,
                    R.string.text_receiver_dont_see_event
                )
            userSession.role == UserCompanyRole.PARTNER && invoice.services.any { it.costPerUnit == 0.0 } ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_receiver_service_amount_null,
                    R.string.text_receiver_dont_see_service_event
                )
            userSession.role == UserCompanyRole.PARTNER && invoice.expense == 0.0 && invoice.services.isEmpty() ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_client_amount_null,
                    R.string.text_client_dont_see_event
                )
            userSession.role == UserCompanyRole.PARTNER && invoice.expense == 0.0 && invoice.services.isNotEmpty() ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_client_price_null,
                    R.string.text_client_dont_see_event
                )
            userSession.role == UserCompanyRole.PARTNER && invoice.services.any { it.pricePerUnit == 0.0 } ->
                showExpenseOrRealExpenseNullAlertAndProceed(
                    R.string.text_client_service_amount_null,
                    R.string.text_client_dont_see_service_event
                )
            else -> {
                createOrSaveInvoice()
            }
        }
    }

    /**
     * Confirming the dialog saves anyway; cancelling leaves the invoice unsent.
     */
    private fun showExpenseOrRealExpenseNullAlertAndProceed(@StringRes titleResId: Int, @StringRes textResId: Int) {
        viewState.showDialog(
            resourcesManager.getString(titleResId),
            resourcesManager.getString(textResId),
            R.string.label_save,
            R.string.label_cancel,
            onPositiveClick = { createOrSaveInvoice() })
    }

    /**
     * DEFAULT and INVOICE_FROM_ESTIMATE create a new invoice; every other mode edits the existing
     * one.
     */
    private fun createOrSaveInvoice() {
        val createInvoiceSingle = when (mode) {
            TransactionMode.DEFAULT -> transactionInteractor.createInvoice(invoice)
            TransactionMode.INVOICE_FROM_ESTIMATE -> transactionInteractor.createInvoice(invoice)
            else -> transactionInteractor.editInvoice(invoice)
        }

        // The drafts are cleared only on success, inside doOnSuccess before observeOn, so this
        // runs on the interactor's emitting thread.
        val disposable = createInvoiceSingle.doOnSuccess {
            transactionInteractor.clearPaymentForInvoice()
            serviceInteractor.clearChoosenServices()
            serviceInteractor.clearTempServices()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ invoiceId ->
                val showEventDescription =
                    userSession.isCompanyOwner || userSession.userId == invoice.selectedProject?.managerId
                // The company owner and the selected project's manager are taken to the event
                // description screen in place of this one; everyone else sees a
                // pending-verification message and leaves.
                val createdEventDescriptionOpenParams =
                    CreatedEventDescriptionOpenParams(TransactionType.INVOICE, invoiceId)
                if (showEventDescription) {
                    router.replaceScreen(Screens.CreatedEventDescriptionScreen(createdEventDescriptionOpenParams))
                } else {
                    showDialogAndExit()
                }

            }, { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    /**
     * Shows the message first, then leaves the screen.
     */
    private fun showDialogAndExit() {
        viewState.showMessage(resourcesManager.getString(R.string.created_invoice_text_for_contractor), R.drawable.ic_verification_pending)
        router.exit()
    }

    /**
     * Copies the description and the id from initParams onto the invoice. Profit and tax are set
     * only when a project is selected and the payer is a CLIENT.
     */
    fun saveInput(description: String?) {
        invoice.description = description
        invoice.id = initParams.transactionId

        invoice.selectedProject?.let {
            if (invoice.contractorFrom?.categoryRole == UserCompanyRole.CLIENT) {
                val billPercent = invoice.bill?.billPercent ?: 0.0
                val profit = invoice.expense * billPercent / 100.0
                val taxPercent = invoice.bill?.taxPercent ?: 0.0
                val priceWithoutTax = invoice.expense + profit
                invoice.profit = profit
                invoice.profitPercent = billPercent
                // Example: expense 1000, billPercent 10 and taxPercent 20 give profit 100 and a
                // base of 1100. Tax is then 1100×100/80 − 1100, which is 275.
                invoice.tax = priceWithoutTax * 100 / (100 - taxPercent) - priceWithoutTax
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its error and returns false. A project is
     * required only for CLIENT payers, and a QR receipt can stand in for the receiver.
     */
    private fun validateInvoiceInfo(invoice: InvoiceCreationInfo): Boolean {
        if (invoice.contractorFrom == null) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_payer))
            viewState.showError(validationError)
            return false
        }

        if (invoice.selectedProject == null && invoice.contractorFrom?.categoryRole == UserCompanyRole.CLIENT) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_project))
            viewState.showError(validationError)
            return false
        }

        if (invoice.bill == null) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_bill))
            viewState.showError(validationError)
            return false
        }

        if (invoice.contractorTo == null && invoice.qrReceiptInfo == null) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_receiver))
            viewState.showError(validationError)
            return false
        }

        // This is false only when a partner has expense 0 and a payer that is not COMPANY. In that
        // case realExpense 0 is rejected.
        val isStandartExpense =
            if (invoice.expense == 0.0 && userSession.role == UserCompanyRole.PARTNER) invoice.contractorFrom?.categoryRole == UserCompanyRole.COMPANY
            else true

        if (invoice.realExpense == 0.0 && !isStandartExpense) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_amount))
            viewState.showError(validationError)
            return false
        }

        // A missing (null) description passes, because the check compares with true; only a blank
        // non-null text without services fails.
        if (invoice.services.isEmpty() && invoice.description?.isBlank() == true) {
            val validationError = ValidationError(resourcesManager.getString(R.string.error_no_description))
            viewState.showError(validationError)
            return false
        }

        return true
    }

    /**
     * Refreshes the invoice, then either updates the existing payment draft or builds a new one.
     * Only the new draft takes the invoice's payment description.
     */
    fun onAddPaymentClick(description: String) {
        saveInput(description)

        val payment = transactionInteractor.getPaymentForInvoice()

        val projectForPayment = if (invoice.contractorFrom?.categoryRole == UserCompanyRole.COMPANY) {
            ProjectDtoRealm(
                companyId = userSession.companyId,
                name = invoice.contractorFrom?.title.orEmpty(),
                isCompanyProject = true
            )
        } else {
            invoice.selectedProject
        }
        payment?.let {
            it.project = projectForPayment
            it.contractorTo = invoice.contractorTo
            it.date = invoice.date
            it.amount = invoice.realExpense
            it.qrReceiptInfo = invoice.qrReceiptInfo
            it.invoiceCreator = invoice.creatorId
            it.tags = invoice.tags
        }

        val paymentInfo = payment ?: PaymentCreationInfo(
            tags = invoice.tags,
            project = projectForPayment,
            contractorTo = invoice.contractorTo,
            date = invoice.date,
            amount = invoice.realExpense,
            qrReceiptInfo = invoice.qrReceiptInfo,
            invoiceCreator = invoice.creatorId,
            description = invoice.descriptionForPayment
        )

        // Validation is skipped when a QR receipt is attached. The payment screen opens only after
        // the draft has been saved.
        if (invoice.qrReceiptInfo != null || validateInvoiceInfo(invoice)) {
            val disposable = transactionInteractor.savePaymentForInvoice(paymentInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val paymentOpenParams =
                        PaymentOpenParams(mode = TransactionMode.PAYMENT_FROM_INVOICE)
                    router.navigateTo(Screens.PaymentScreen(paymentOpenParams))
                }, { viewState.showError(AppError(it)) })
            addDisposable(disposable)
        }
    }

    /**
     * The payment is built from the receipt's date and amount plus the current selected project;
     * no receiver is set on it.
     */
    private fun savePaymentFromQR(qrInfo: QRReceiptInfo) {
        val paymentInfo = PaymentCreationInfo(
            date = qrInfo.date,
            amount = qrInfo.amount,
            qrReceiptInfo = qrInfo,
            invoiceCreator = invoice.creatorId,
            project = invoice.selectedProject
            )
        val disposable = transactionInteractor.savePaymentForInvoice(paymentInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.showPayment(paymentInfo, userSession) },
                { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    /**
     * Mirrors the invoice description into the payment draft, unless the payment has its own
     * description or no draft exists.
     */
    fun listenDescription(descriptionText: InitialValueObservable<CharSequence>) {
        val disposable = descriptionText.map(CharSequence::toString).distinctUntilChanged()
            .subscribe({ description ->
                transactionInteractor.getPaymentForInvoice()?.let {
                    if (!it.hasOwnDescription) {
                        var paymentDescription = description
                        // An empty description falls back to the first service title
                        if (description.isEmpty()) {
                            paymentDescription = invoice.services.firstOrNull()?.title.orEmpty()
                        }
                        it.description = paymentDescription
                    }
                }
            }, { Timber.e(it) })
        addDisposable(disposable)
    }

    /**
     * Figures are produced only with a selected project, a CLIENT payer and a bill. Example:
     * expense 1000, realExpense 800 and billPercent 10 give a markup of 200 and a profitability of
     * 100. Receivers without a contractor are dropped, and each receiver's share is derived from
     * the matching total.
     */
    private fun countProfitabilityAndDividendInfo(): ProfitabilityAndDividendInfo {
        invoice.selectedProject?.let {
            if (invoice.contractorFrom?.categoryRole == UserCompanyRole.CLIENT && invoice.bill != null) {
                val markup = invoice.expense - invoice.realExpense
                val profitability = invoice.expense * (invoice.bill?.billPercent ?: 0.0) / 100
                val profitabilityReceivers =
                    invoice.bill?.profitabilityReceivers?.filter { it.contractor != null }
                        ?.map { contractorProfit ->
                            TransactionDividendReceiverViewItem(
                                contractorProfit.toContractorProfitDto(profitability).toDividendReceiver(), userSession
                            )
                        }
                val dividendReceivers =
                    invoice.bill?.dividendReceivers?.filter { it.contractor != null }
                        ?.map { contractorMarkup ->
                            TransactionDividendReceiverViewItem(
                                contractorMarkup.toContractorMarkupDto(markup).toDividendReceiver(), userSession
                            )
                        }
                return ProfitabilityAndDividendInfo(
                    profitability,
                    markup,
                    profitabilityReceivers?.toMutableList(),
                    dividendReceivers?.toMutableList()
                )
            }
        }
        // Every other case returns all nulls, which callers show as no figures and empty lists.
        return ProfitabilityAndDividendInfo(null, null, null, null)
    }

    /**
     * After a successful delete the router exits twice, leaving both this screen and the one below
     * it.
     */
    fun onTransactionDeleteClick() {
        val disposable = transactionInteractor.removeTransaction(
            initParams.transactionId,
            TransactionType.INVOICE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                { router.exitTwice() },
                { viewState.showError(AppError(it)) })

        addDisposable(disposable)
    }

    /**
     * Falls back to BillType.GENERAL when no bill is chosen.
     */
    fun onChooseServiceClick() {
        val type = invoice.bill?.billType ?: BillType.GENERAL
        val containerOpenParams = ServiceContainerOpenParams(type)
        router.navigateTo(Screens.ServiceContainerScreen(containerOpenParams))
    }

    fun onChooseTagsClick() {
        // The dialog gets the ids of the current tags so it can preselect them.
        val chosenTagIdList = invoice.tags.map { it.id }
        viewState.showTagsChoosingDialog(chosenTagIdList)
    }

    fun onSelectProjectClick() {
        // Passes a list holding at most one id.
        val projectIdList = invoice.selectedProject?.id?.let { listOf(it) } ?: listOf()
        viewState.showProjectChoosingDialog(projectIdList)
    }

    /**
     * Company payers choose among company bills; others choose among bills of the selected
     * project, whose id may be null.
     */
    fun onChooseBillClick() {
        if (invoice.contractorFrom?.categoryRole == UserCompanyRole.COMPANY) {
            viewState.showBillChoosingDialog(InvoiceBillType.COMPANY)
        } else {
            viewState.showBillChoosingDialog(InvoiceBillType.PROJECT, invoice.selectedProject?.id)
        }
    }

    /**
     * Blank input is ignored. At most one trailing non-alphanumeric character is removed, so
     * "abc1\n" becomes "abc1".
     */
    fun onQrRecognized(qrMessage: String) {
        if (qrMessage.isBlank()) return
        var qrString = qrMessage
        // Drop a trailing character that is neither a letter nor a digit
        if (!qrMessage.last().isLetterOrDigit()) {
            qrString = qrMessage.substring(0, qrMessage.length - 1)
        }
        val disposable = qrCodeInteractor.getQrCodeInfo(qrString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ qrInfo ->
                processQR(qrInfo)
            }, {
                // A receipt that is not recognized yet is still attached, using the partial info
                // carried by the exception.
                when (it) {
                    is BadQRException -> viewState.showMessage(R.string.message_bad_qr)
                    is QRNotRecognizedException -> {
                        viewState.showMessage(R.string.message_qr_will_be_recognized_later)
                        processQR(it.qrReceiptInfo)
                    }
                    else -> viewState.showError(AppError(it))
                }
            })
        addDisposable(disposable)
    }

    /**
     * Saves the QR payment first, asynchronously. The invoice then gets a fresh empty service list
     * rather than clearing serviceInteractor, and its receiver is removed, since the receipt's
     * shop stands in for it.
     */
    private fun processQR(qrReceiptInfo: QRReceiptInfo) {
        savePaymentFromQR(qrReceiptInfo)
        invoice.services = arrayListOf()
        invoice.contractorTo = null
        invoice.qrReceiptInfo = qrReceiptInfo
        viewState.showQRInfo(qrReceiptInfo)
    }

    /**
     * Does nothing unless a receipt is attached.
     */
    fun onQRReceiptItemsClick() {
        invoice.qrReceiptInfo?.let {
            val qrReceiptOpenParams = QRReceiptOpenParams(it.amount, it.receiptItems)
            router.navigateTo(Screens.ReceiptItemsScreen(qrReceiptOpenParams))
        }
    }

    /**
     * Duplicates are appended as-is, and the whole list is redrawn.
     */
    fun onPhotosAdded(photos: List<File>) {
        invoice.photos.addAll(photos)
        showPhotos()
    }

    /**
     * Removes one matching file, then redraws the list.
     */
    fun onPhotoRemove(photo: File) {
        invoice.photos.remove(photo)
        showPhotos()
    }

    /**
     * Each item gets onPhotoRemove as its remove callback, so removals come back through the
     * presenter.
     */
    private fun showPhotos() {
        val items = invoice.photos.map { AddedAttachmentViewItem(it, ::onPhotoRemove) }
        viewState.showPhotos(items.toMutableList())
    }

    /**
     * Opens the image picker only when camera permission is granted; otherwise the no-permission
     * dialog is shown.
     */
    fun onAddPhotoClick() {
        val disposable = rxPermissionsWrapper.requestCameraPermissions()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { hasPermission -> if (hasPermission) viewState.addImage() else viewState.showNoPermissionDialog() },
                { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    /**
     * Deletion starts only after the user confirms.
     */
    fun onRemoveClick() {
        viewState.showDialog(
            resourcesManager.getString(R.string.title_transaction_remove),
            resourcesManager.getString(R.string.text_transaction_remove),
            R.string.label_remove,
            R.string.label_cancel,
            onPositiveClick = { onTransactionDeleteClick() }
        )
    }

    /**
     * Null values mean the figures do not apply for the current payer, project and bill
     * combination.
     */
    data class ProfitabilityAndDividendInfo(
        val profitability: Double?,
        val dividend: Double?,
        val profitabilityReceivers: MutableList<TransactionDividendReceiverViewItem>?,
        val dividendReceivers: MutableList<TransactionDividendReceiverViewItem>?
    )
}
