/*
 * Drives an Android invoice form through Moxy, collecting the user's choices into one mutable
 * `InvoiceCreationInfo` draft and sending view updates through `update { }`. Screen callbacks and
 * RxBinding text streams fill the draft. They also keep a separate payment draft in step; that
 * draft is held by `TransactionInteractor` and read back with `getPaymentForInvoice()`. `init`
 * must run before the first view attach, which then either loads a stored invoice for editing or
 * fills the draft from preset payer or project ids. On create, the typed text is copied into the
 * draft, checked, and passed to `createInvoice` or `editInvoice`. The held payment and chosen
 * services are cleared on success and on back.
 */
package ru.dalvozo.presentation.invoice.invoice

import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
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
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.toPaymentCreationInfo
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.toReceiptItem
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDto
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.toServiceWrapper
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.qr.BadQRException
import ru.dalvozo.model.interactor.qr.QRNotRecognizedException
import ru.dalvozo.model.interactor.qr.QrCodeInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillType
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.qr.QRReceiptOpenParams
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.adapter.toServiceItem
import ru.dalvozo.presentation.service.container.ServiceContainerOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.presentation.transfer.PaymentOpenParams
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.toDoubleOrZero
import timber.log.Timber

/**
 * Holds one invoice draft for the screen's lifetime. Choosing a payer resets the project, bill and
 * services, and choosing a project resets the bill and services, so the order of these choices
 * matters.
 */
@InjectViewState
class InvoicePresenter @Inject constructor(
    private val transactionInteractor: TransactionInteractor,
    private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor,
    private val sessionInteractor: SessionInteractor,
    private val resourcesManager: ResourcesManager,
    private val qrCodeInteractor: QrCodeInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper,
    private val projectInteractor: ProjectInteractor,
    private val contractorInteractor: ContractorInteractor
) : BasePresenter<InvoiceView>() {

    /**
     * `initParams` and `mode` are `lateinit` and set only by `init`, so `init` has to be called
     * before `onFirstViewAttach` or any handler that reads them.
     */
    private lateinit var initParams: InvoiceOpenParams

    private lateinit var mode: TransactionMode

    /**
     * Read once and cached, then used for role, owner and user-id checks throughout.
     */
    private val userSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * Creating the draft here forces the lazy session read while the presenter is being
     * constructed.
     */
    private val invoice = InvoiceCreationInfo(creatorId = userSession.userId)

    /**
     * Combines the two amount fields into a profit of `sumFrom - sumTo`. For example, "100" and
     * "150" give 50.0. `combineLatest` emits only once both fields have a value, and these are
     * `InitialValueObservable`s.
     */
    fun listenSum(sumToText: InitialValueObservable<CharSequence>, sumFromText: InitialValueObservable<CharSequence>) {
        val profitChanges = Observables.combineLatest(
            sumToText.map { it.toDoubleOrZero() },
            sumFromText.map { it.toDoubleOrZero() },
            { sumTo, sumFrom -> sumFrom - sumTo })

        // Duplicate profit values are dropped, so the view is redrawn only when the difference
        // actually changes.
        profitChanges
            .distinctUntilChanged()
            .subscribe({ profit ->
                update {
                    showProfit(profit)
                }
            }, {
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Keeps the open parameters and copies the mode out for quick checks.
     */
    fun init(initParams: InvoiceOpenParams) {
        this.initParams = initParams
        this.mode = initParams.mode
    }

    /**
     * The role is passed to the view first, so the layout matches the user's role before any data
     * arrives.
     */
    override fun onFirstViewAttach() {
        update {
            onRoleChecked(userSession.role)
        }
        // Any payment draft left over from an earlier screen is discarded before this screen's own
        // data is loaded.
        onClearTransfer()
        // Edit mode loads only when a transaction id is present. Default mode prefills only when
        // extra info is present. In any other case the form starts empty.
        when {
            mode == TransactionMode.EDIT && initParams.transactionId.isNotEmpty() -> loadInvoiceForEdit()
            mode == TransactionMode.DEFAULT && initParams.transactionExtraInfo != null -> processTransactionExtraInfo(
                initParams.transactionExtraInfo!!
            )
        }

        // Opens the scanner straight away when the screen was opened to scan a QR code.
        if (initParams.hasPendingQR) {
            update {
                scanQR()
            }
        }
    }

    /**
     * Runs the two lookups independently, so a payer and a project preset can both be applied. The
     * project branch sets the project's contractor as the payer before choosing the project,
     * because `onContractorFromChoosen` clears any selected project.
     */
    private fun processTransactionExtraInfo(info: TransactionExtraInfo) {
        info.contractorFromId?.let { contractorId ->
            contractorInteractor
                .getContractorRealm(contractorId)
                .subscribeBy(
                    onSuccess = { contractor -> onContractorFromChoosen(contractor) },
                    onError = { error -> update { showError(AppError(error)) } }
                ).let { addDisposable(it) }
        }
        info.projectId?.let { projectId ->
            projectInteractor
                .getProjectRealm(projectId)
                .subscribeBy(
                    onSuccess = { project ->
                        onContractorFromChoosen(project.contractor)
                        onProjectChoosen(project)
                    },
                    onError = { error -> update { showError(AppError(error)) } }
                ).let { addDisposable(it) }
        }
    }

    /**
     * Runs on every view attach, so returning from the payment screen shows whatever payment draft
     * the interactor now holds.
     */
    override fun attachView(view: InvoiceView) {
        super.attachView(view)
        checkHasPayment()
    }

    /**
     * Converts the picked wrappers to stored service items and recomputes the totals.
     */
    fun onServicesSelected(services: List<ServiceWrapper>) {
        val servicesItems = services.map { it.toServiceItem() }.toMutableList()
        processChoosenServices(servicesItems)
    }

    /**
     * Progress is shown on subscribe and hidden after either success or error. The loaded invoice
     * is then spread across the draft.
     */
    private fun loadInvoiceForEdit() {
        transactionInteractor
            .getInvoice(initParams.transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { update { showProgress() } }
            .doAfterTerminate { update { hideProgress() } }
            .subscribeBy(
                onSuccess = { invoiceFromDb ->
                    processInvoiceInfoForEdit(invoiceFromDb)
                }, onError = {
                    update { showError(AppError(it)) }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * The order is needed because each step resets what follows it. The payer clears project, bill
     * and services; the project clears bill and services. Applying them in the reverse order would
     * wipe the restored bill and services.
     */
    private fun processInvoiceInfoForEdit(invoice: InvoiceDtoRealm) {
        // Keeps the stored creator instead of the current user, so editing does not change
        // authorship.
        this.invoice.creatorId = invoice.creatorId
        invoice.payer?.let {
            onContractorFromChoosen(it)
        }
        invoice.project?.let {
            onProjectChoosen(it)
        }
        invoice.bill?.let {
            onBillChoosen(it)
        }
        if (invoice.serviceItems.isNotEmpty()) {
            processChoosenServices(invoice.serviceItems.toMutableList())
        }

        // Also hands the services to `ServiceInteractor`, so the service picker opens with the
        // invoice's existing items selected.
        restoreChoosenServices(invoice)

        invoice.receiver?.let {
            onContractorToChoosen(it)
        }
        restorePayment(invoice)

        update {
            showInvoiceToEdit(invoice)
        }

        // Runs last because `processQR` clears the services and the receiver and saves a new
        // payment draft built from the receipt.
        if (invoice.qrCode.isNotEmpty()) {
            restoreQr(invoice)
        }

        // Owners can always edit. For anyone else, editing is blocked only when the invoice has a
        // payment and neither exception holds. The exceptions are: the user manages the project
        // and created the payment, or the user created the payment and its verification status
        // allows editing. An unknown status counts as not editable.
        val cannotEditPayment = (
            !userSession.isCompanyOwner
                && invoice.paymentId.isNotEmpty()
                && !(invoice.project?.managerId == userSession.userId && invoice.payment?.creatorId == userSession.userId)
                && !(invoice.payment?.creatorId == userSession.userId && invoice.payment?.verificationStatus?.let {
                VerificationStatus.getStatus(it)?.canEdit()
            } == true)
            )
        update {
            showCanEditPayment(!cannotEditPayment)
        }
    }

    /**
     * Rebuilds receipt info from the stored invoice: amount, items, date and receiver. The result
     * goes through the same path as a fresh scan.
     */
    private fun restoreQr(invoice: InvoiceDtoRealm) {
        val qrReceiptInfo = QRReceiptInfo(
            invoice.realExpense,
            invoice.receiptItems.map { it.toReceiptItem() },
            invoice.date.toDateTime(),
            invoice.receiverId,
            invoice.receiver,
            invoice.qrCode
        )
        processQR(qrReceiptInfo)
    }

    /**
     * Turns the stored payment back into a creation draft and saves it as the held payment. The
     * view is updated only after the save completes.
     */
    private fun restorePayment(invoice: InvoiceDtoRealm) {
        invoice.payment?.toPaymentCreationInfo(invoice)?.let { paymentCreationInfo ->
            transactionInteractor
                .savePaymentForInvoice(paymentCreationInfo)
                .subscribeBy(
                    onComplete = {
                        updatePayment(paymentCreationInfo)
                    }, onError = {
                        update {
                            showError(AppError(it))
                        }
                    }
                ).let { addDisposable(it) }
        }
    }

    /**
     * Completion needs no UI work; failures are only logged.
     */
    private fun restoreChoosenServices(invoice: InvoiceDtoRealm) {
        serviceInteractor
            .saveChoosenServices(invoice.serviceItems.map { it.toServiceWrapper() }.toMutableList())
            .subscribeBy(
                onComplete = {

                },
                onError = {
                    Timber.e(it)
                }
            ).let { addDisposable(it) }
    }

    /**
     * Shows the held payment if there is one, otherwise the empty payment state.
     */
    private fun checkHasPayment() {
        transactionInteractor.getPaymentForInvoice()?.let {
            update {
                showPayment(it, userSession)
            }
        } ?: update {
            showNoPayment()
        }
    }

    /**
     * A null draft shows the empty payment state instead of a payment.
     */
    private fun updatePayment(paymentCreationInfo: PaymentCreationInfo?) {
        if (paymentCreationInfo == null) {
            update {
                showNoPayment()
            }
            return
        }

        update {
            showPayment(paymentCreationInfo, userSession)
        }
    }

    /**
     * Both totals are sums of per-unit value times amount. For items (price 100, cost 60, amount
     * 2) and (price 50, cost 30, amount 1), the estimate is 250 and the cost is 150. The current
     * bill is passed along for display.
     */
    private fun processChoosenServices(services: MutableList<ServiceItemDto>) {
        val estimateAmount = services.sumByDouble { it.pricePerUnit * it.amount }
        val costAmount = services.sumByDouble { it.costPerUnit * it.amount }
        invoice.services = services
        update {
            showChoosenServicesSum(estimateAmount, costAmount, services.size, invoice.bill)
        }
    }

    /**
     * Clears both the chosen and the temporary service lists in the interactor, one after the
     * other. It does not touch `invoice.services`, which callers clear themselves.
     */
    fun onClearServices() {
        serviceInteractor
            .clearChoosenServices()
            .andThen(serviceInteractor.clearTempServices())
            .subscribeBy(
                onComplete = {},
                onError = {
                    Timber.e(it)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Runs on the main thread so that the empty payment state is shown only after the held payment
     * is gone.
     */
    fun onClearTransfer() {
        transactionInteractor
            .clearPaymentForInvoice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    update {
                        showNoPayment()
                    }
                }, onError = { it ->
                    Timber.e(it)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * The second argument tells the view whether the current user is a partner.
     */
    fun onBillChoosen(billDtoRealm: BillDtoRealm) {
        invoice.bill = billDtoRealm
        update {
            showChoosenBill(billDtoRealm, userSession.role == UserCompanyRole.PARTNER)
        }
    }

    /**
     * Each project row calls back into `onProjectChoosen` when tapped.
     */
    private fun processProjects(projects: List<ProjectDtoRealm>) {
        update {
            showProjects(
                projects.map { ProjectViewItem(it) { project -> onProjectChoosen(project) } }
                    .toMutableList()
            )
        }
        // A single paid project is chosen automatically
        if (projects.filter { it.isPaid }.count() == 1) {
            onProjectChoosen(projects.first { it.isPaid })
        }
    }

    /**
     * Bills belong to a project (see `onChooseBillClick`), so changing the project drops the bill
     * and any services. The held payment's project is updated too, if a payment exists.
     */
    fun onProjectChoosen(projectDtoRealm: ProjectDtoRealm) {
        invoice.selectedProject = projectDtoRealm
        invoice.bill = null
        invoice.services.clear()
        onClearServices()
        update {
            showChoosenProject(projectDtoRealm)
        }
        transactionInteractor.getPaymentForInvoice()?.project = projectDtoRealm
    }

    /**
     * Stores the receiver on both the invoice draft and any held payment, then redraws the
     * payment. A null receiver is passed through as well.
     */
    fun onContractorToChoosen(contractorRealm: ContractorDtoRealm?) {
        val isCurrentContractor = userSession.userId == contractorRealm?.id
        update {
            showChoosenContractorTo(contractorRealm, isCurrentContractor)
        }
        invoice.contractorTo = contractorRealm
        val paymentInfo = transactionInteractor.getPaymentForInvoice()
        paymentInfo?.contractorTo = contractorRealm

        // True only when the current user is the receiver and is not a partner.
        val isCurrentUserContractorReceiver = contractorRealm?.id == userSession.userId && userSession.role != UserCompanyRole.PARTNER
        update {
            setCurrentContractorReceiverNotPartner(isCurrentUserContractorReceiver)
        }

        updatePayment(paymentInfo)
    }

    /**
     * A new payer invalidates everything chosen under the old one: project, bill and services.
     */
    fun onContractorFromChoosen(contractorRealm: ContractorDtoRealm?) {
        val isCurrentContractor = userSession.userId == contractorRealm?.id
        update {
            showChoosenContractorFrom(contractorRealm, isCurrentContractor)
        }
        invoice.contractorFrom = contractorRealm
        invoice.selectedProject = null
        invoice.bill = null
        invoice.services.clear()
        onClearServices()
        // Only client payers have projects. Deleted ones are hidden, and a null project list
        // becomes empty.
        if (contractorRealm?.categoryRole == UserCompanyRole.CLIENT) {
            val projects = contractorRealm.projects?.filter { !it.isDeleted } ?: listOf()
            processProjects(projects)
        }
        // A company payer has no project, so the project display is cleared. Payers with other
        // roles, or none, leave it unchanged.
        if (contractorRealm?.categoryRole == UserCompanyRole.COMPANY) {
            update {
                showChoosenProject(null)
            }
        }
    }

    /**
     * The tag area is hidden once the last tag is removed.
     */
    fun onTagDeleted(tag: TagDtoRealm) {
        invoice.tags.remove(tag)
        if (invoice.tags.isEmpty()) update {
            setTagsVisibility(false)
        }
    }

    /**
     * Replaces the whole tag list rather than merging, and copies it to any held payment.
     */
    fun onTagsSelected(tags: MutableList<TagDtoRealm>) {
        invoice.tags = tags
        update {
            addTagsToChips(tags)
            setTagsVisibility(invoice.tags.isNotEmpty())
        }
        transactionInteractor.getPaymentForInvoice()?.tags = tags
    }

    /**
     * The date is mirrored into the held payment so the two stay in step.
     */
    fun onDatePicked(dateTime: DateTime) {
        invoice.date = dateTime
        transactionInteractor.getPaymentForInvoice()?.date = dateTime
    }

    /**
     * Runs the three clears in parallel and leaves the screen only when all of them succeed. If
     * any fails, the error is shown and the user stays on the screen.
     */
    fun onBackPressed() {
        val clearPaymentTransfer = transactionInteractor.clearPaymentForInvoice()
        val clearChoosenServices = serviceInteractor.clearChoosenServices()
        val clearTempServices = serviceInteractor.clearTempServices()
        Completable.mergeArray(clearPaymentTransfer, clearChoosenServices, clearTempServices)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    router.exit()
                }, onError = { error ->
                    update {
                        showError(AppError(error))
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Copies the field text into the draft first, so validation sees what was just typed. For
     * partners, the branches below are tried in order and the first match shows a confirmation
     * dialog whose Save still proceeds. For example, a zero receiver amount is reported before any
     * per-service zero cost. Non-partners who pass validation save directly.
     */
    fun onCreateClick(description: String, amountTo: String, amountFrom: String) {
        saveInput(description, amountTo, amountFrom)
        if (!validateInvoiceInfo(invoice)) {
            return
        }
        when {
            // For example, a partner with no services and a receiver amount of 0.0 gets the first
            // dialog, even if the client amount is also zero.
            userSession.role == UserCompanyRole.PARTNER && invoice.realExpense == 0.0 && invoice.services.isEmpty() -> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_receiver_amount_null, R.string.text_receiver_dont_see_event)
            }
            userSession.role == UserCompanyRole.PARTNER && invoice.realExpense == 0.0 && invoice.services.isNotEmpty() -> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_receiver_cost_null, R.string.text_receiver_dont_see_event)
            }
            userSession.role == UserCompanyRole.PARTNER && invoice.services.any { it.costPerUnit == 0.0 } -> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_receiver_service_amount_null, R.string.text_receiver_dont_see_service_event)
            }
            // Client-side checks are reached only after the receiver amount and every service cost
            // are non-zero.
            userSession.role == UserCompanyRole.PARTNER && invoice.expense == 0.0 && invoice.services.isEmpty() -> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_client_amount_null, R.string.text_client_dont_see_event)
            }
            userSession.role == UserCompanyRole.PARTNER && invoice.expense == 0.0 && invoice.services.isNotEmpty()-> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_client_price_null, R.string.text_client_dont_see_event)
            }
            userSession.role == UserCompanyRole.PARTNER && invoice.services.any { it.pricePerUnit == 0.0 } -> {
                showExpenseOrRealExpenseNullAlertAndProceed(R.string.text_client_service_amount_null, R.string.text_client_dont_see_service_event)
            }
            else -> createOrSaveInvoice()
        }
    }

    /**
     * Cancel closes the dialog without saving, because only the positive action calls
     * `createOrSaveInvoice`.
     */
    private fun showExpenseOrRealExpenseNullAlertAndProceed(@StringRes titleId: Int, @StringRes msgId: Int) {
        update {
            showDialog(
                resourcesManager.getString(titleId),
                resourcesManager.getString(msgId),
                R.string.label_save,
                R.string.label_cancel,
                positiveAction = {
                    createOrSaveInvoice()
                }
            )
        }
    }

    /**
     * Default mode creates a new invoice. Every other mode, edit included, goes to `editInvoice`.
     */
    private fun createOrSaveInvoice() {
        val operation = if (mode == TransactionMode.DEFAULT) {
            transactionInteractor.createInvoice(invoice)
        } else {
            transactionInteractor.editInvoice(invoice)
        }
        // The `doOnSuccess` steps run before the subscriber's `onSuccess`, so the held payment and
        // chosen services are cleared before navigation.
        operation
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onClearTransfer() }
            .doOnSuccess { onClearServices() }
            .doOnSubscribe { update { showProgress() } }
            .doAfterTerminate { update { hideProgress() } }
            .subscribeBy(
                onSuccess = { id ->
                    val isManagerAssignedForEvent = if (!userSession.isCompanyOwner) userSession.userId == invoice.selectedProject?.managerId else true
                    val params = CreatedEventDescriptionOpenParams(TransactionType.INVOICE, id)
                    if (isManagerAssignedForEvent) {
                        // Owners, and the manager of the selected project, are taken to the
                        // created-event screen. Other users get a pending-verification message and
                        // leave.
                        router.replaceScreen(Screens.CreatedEventDescriptionScreen(params))
                    } else {
                        showDialogAndExit()
                    }
                }, onError = {
                    update { showError(AppError(it)) }
                }
            ).let { addDisposable(it) }
    }

    /**
     * The message is shown and the screen is left right away, without waiting for the user.
     */
    private fun showDialogAndExit() {
        val text = resourcesManager.getString(R.string.created_invoice_text_for_contractor)
        update {
            showMessage(text, R.drawable.ic_verification_pending)
        }
        router.exit()
    }

    /**
     * Fills the draft from raw field text. Commas are turned into dots before parsing, so "12,5"
     * becomes 12.5, and text that does not parse becomes 0.0.
     */
    private fun saveInput(description: String, amountTo: String, amountFrom: String) {
        invoice.description = description
        // `realExpense` always comes from the receiver field.
        invoice.realExpense = amountTo.replace(",", ".").toDoubleOrNull() ?: 0.0
        // The client field is used only when the user is a partner or services exist, and the
        // payer is not a company. Otherwise the receiver amount is also used as the expense.
        invoice.expense = when {
            (userSession.role == UserCompanyRole.PARTNER || invoice.services.isNotEmpty()) &&
                invoice.contractorFrom?.categoryRole != UserCompanyRole.COMPANY -> {
                amountFrom.replace(",", ".").toDoubleOrNull() ?: 0.0
            }
            else -> {
                amountTo.replace(",", ".").toDoubleOrNull() ?: 0.0
            }
        }.also {
            // Copying the open id into the draft lets `editInvoice` find the stored invoice; in
            // create mode it is whatever id the screen was opened with.
            invoice.id = initParams.transactionId
        }
        // Runs only for a client payer with a project. For example, A=1000, percent 10 and K1=20
        // give N=100, C=1100*100/80=1375 and tax 275. Without a bill, both rates are 0, giving N=0
        // and tax 0. For other payers, profit, profitPercent and tax keep their earlier values.
        if (invoice.selectedProject != null) {
            if (invoice.contractorFrom?.categoryRole == UserCompanyRole.CLIENT) {
                // A = sum, b = % , N = A * b / 100, K1= ставка НДС,  С = (А + N) * 100 / (100 - K1), Ntax = C - A - N
                val A = invoice.expense
                val percent = invoice.bill?.billPercent ?: 0.0
                val N = A * percent / 100 // цена услуги исполнителя
                val K1 = invoice.bill?.taxPercent ?: 0.0 // ставка НДС
                val C = (A + N) * 100 / (100 - K1) // цена услуги для клиента
                val taxK1 = C - (A + N) // размер НДС для услуги исполнителя

                invoice.profit = N
                invoice.profitPercent = percent
                invoice.tax = taxK1
            }
        }
    }

    /**
     * Checks run in a fixed order. The first failure shows its message and returns false, so only
     * one error appears at a time.
     */
    private fun validateInvoiceInfo(invoiceInfo: InvoiceCreationInfo): Boolean {
        if (invoiceInfo.contractorFrom == null) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_payer)))
            }
            return false
        }
        if (invoiceInfo.selectedProject == null && (invoiceInfo.contractorFrom?.categoryRole == UserCompanyRole.CLIENT)) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_project)))
            }
            return false
        }
        if (invoiceInfo.bill == null) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_bill)))
            }
            return false
        }
        // A receipt from a QR scan can stand in for a receiver, because the receipt info carries
        // one.
        if (invoiceInfo.contractorTo == null && invoiceInfo.qrReceiptInfo == null) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_receiver)))
            }
            return false
        }
        // The receiver amount is required only for partners with a non-company payer whose client
        // amount is zero.
        val isReceiverAmountRequired = invoiceInfo.expense == 0.0 && userSession.role == UserCompanyRole.PARTNER && invoiceInfo.contractorFrom?.categoryRole != UserCompanyRole.COMPANY

        if (invoiceInfo.realExpense == 0.0 && isReceiverAmountRequired) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_amount)))
            }
            return false
        }
        // A description is required only when there are no services. A null description passes,
        // because `?.isBlank() == true` is false for null.
        if (invoiceInfo.services.isEmpty() && invoiceInfo.description?.isBlank() == true) {
            update {
                showError(ValidationError(resourcesManager.getString(R.string.error_no_description)))
            }
            return false
        }
        return true
    }

    /**
     * Updates the held payment in place when one exists. Otherwise it builds a new one with the
     * invoice's payment description. Either way, the payment amount is the receiver field parsed
     * with commas turned into dots.
     */
    fun onAddPaymentClick(description: String, amountTo: String, amountFrom: String) {
        saveInput(description, amountTo, amountFrom)
        val initPayment = transactionInteractor.getPaymentForInvoice()
        val payment = initPayment?.let {
            it.project = invoice.selectedProject
            it.contractorTo = invoice.contractorTo
            it.date = invoice.date
            it.amount = amountTo.replace(",", ".").toDoubleOrNull() ?: 0.0
            it.qrReceiptInfo = invoice.qrReceiptInfo
            it.invoiceCreator = invoice.creatorId
            it.tags = invoice.tags
            it
        } ?: PaymentCreationInfo(
            tags = invoice.tags,
            description = invoice.descriptionForPayment,
            project = invoice.selectedProject,
            contractorTo = invoice.contractorTo,
            date = invoice.date,
            amount = amountTo.replace(",", ".").toDoubleOrNull() ?: 0.0,
            qrReceiptInfo = invoice.qrReceiptInfo,
            invoiceCreator = invoice.creatorId
        )
        // The payment is assembled, and the held one changed, before this check runs. With QR info
        // present, validation is skipped entirely.
        if (invoice.qrReceiptInfo == null && !validateInvoiceInfo(invoice)) return
        transactionInteractor
            .savePaymentForInvoice(payment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    router.navigateTo(Screens.PaymentScreen(PaymentOpenParams(TransactionMode.PAYMENT_FROM_INVOICE)))
                }, onError = { error ->
                    update { showError(AppError(error)) }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Builds a minimal payment (date, amount, receipt and creator) and saves it as the held
     * payment, then shows it.
     */
    fun savePaymentFromQR(qrReceiptInfo: QRReceiptInfo) {
        val payment = PaymentCreationInfo(
            date = qrReceiptInfo.date,
            amount = qrReceiptInfo.amount,
            qrReceiptInfo = qrReceiptInfo,
            invoiceCreator = invoice.creatorId
        )
        transactionInteractor
            .savePaymentForInvoice(payment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    update {
                        showPayment(payment, userSession)
                    }
                },
                onError = {
                    update {
                        showError(AppError(it))
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Mirrors the invoice description into the held payment only when that payment has no
     * description of its own.
     */
    fun listenDescription(descriptionText: InitialValueObservable<CharSequence>) {
        descriptionText
            .map { it.toString() }
            .distinctUntilChanged()
            .subscribeBy(
                onNext = {
                    val transferPayment = transactionInteractor.getPaymentForInvoice()
                    if (transferPayment?.hasOwnDescription == false) {
                        // Empty text falls back to the first service's title, or to an empty
                        // string when there are no services.
                        transferPayment.description = if (it.isEmpty()) invoice.services.firstOrNull()?.title ?: "" else it
                    }
                }, onError = {
                    Timber.e(it)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Each distinct parsed amount is copied into the held payment, then the payment view is
     * redrawn. With no payment held, this shows the empty state.
     */
    fun listenAmountTo(sumToText: InitialValueObservable<CharSequence>) {
        sumToText
            .map { it.toString().replace(",", ".").toDoubleOrNull() ?: 0.0 }
            .distinctUntilChanged()
            .subscribeBy(
                onNext = {
                    val transferPayment = transactionInteractor.getPaymentForInvoice()
                    if (transferPayment != null) {
                        transferPayment.amount = it
                    }
                    updatePayment(transferPayment)
                }, onError = {
                    Timber.e(it)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Deletes the stored transaction by the id the screen was opened with, then leaves two screens
     * back on success.
     */
    fun onTransactionDeleteClick() {
        transactionInteractor.removeTransaction(initParams.transactionId, TransactionType.INVOICE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                update { showProgress() }
            }
            .doAfterTerminate {
                update { hideProgress() }
            }
            .subscribeBy(
                onComplete = {
                    router.exitTwice()
                }, onError = {
                    update {
                        showError(AppError(it))
                    }
                }
            )
            .let { addDisposable(it) }
    }

    fun onChooseServiceClick() {
        // Without a bill, the service picker opens with the general bill type.
        val billType = invoice.bill?.getBillType() ?: BillType.GENERAL
        router.navigateTo(Screens.ServiceContainerScreen(ServiceContainerOpenParams(billType)))
    }

    fun onChooseTagsClick() {
        update {
            showTagsChoosingDialog(invoice.tags.map { it.id })
        }
    }

    fun onChooseObjectClick() {
        // Does nothing until a payer with an id has been chosen.
        invoice.contractorFrom?.id?.let { contractorId ->
            update {
                showObjectChoosingDialog(contractorId)
            }
        }
    }

    fun onChooseBillClick() {
        // Company payers choose among company bills. Everyone else chooses among project bills,
        // filtered by the selected project's id, which may be null.
        if (invoice.contractorFrom?.categoryRole == UserCompanyRole.COMPANY) {
            update {
                showBillChoosingDialog(InvoiceBillType.COMPANY)
            }
        } else {
            update {
                showBillChoosingDialog(InvoiceBillType.PROJECT, invoice.selectedProject?.id)
            }
        }
    }

    /**
     * Blank scans are ignored. One trailing character that is not a letter or digit is dropped, so
     * "abc123\n" is looked up as "abc123".
     */
    fun onQrRecognized(qrMessage: String) {
        if (qrMessage.isBlank()) return
        var qr = qrMessage
        // Only a single trailing character is removed; earlier ones stay.
        if (!qr.last().isLetterOrDigit()) qr = qr.substring(0, qr.length - 1)
        qrCodeInteractor.getQrCodeInfo(qr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                update {
                    showProgress()
                }
            }
            .doAfterTerminate {
                update {
                    hideProgress()
                }
            }
            .subscribeBy(
                onSuccess = { qrInfo ->
                    processQR(qrInfo)
                }, onError = { error ->
                    when (error) {
                        is BadQRException -> update { showMessage(R.string.message_bad_qr) }
                        is QRNotRecognizedException -> {
                            // An unrecognized but well-formed code still fills the form with the
                            // receipt info carried by the exception.
                            update {
                                showMessage(R.string.message_qr_will_be_recognized_later)
                            }
                            processQR(error.qrReceiptInfo)
                        }
                        else -> update { showError(AppError(error)) }
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * A scanned receipt replaces manual input. A payment is saved from it, and any chosen services
     * and receiver are dropped in favour of the receipt's own data.
     */
    private fun processQR(qrReceiptInfo: QRReceiptInfo) {
        savePaymentFromQR(qrReceiptInfo)
        invoice.services = mutableListOf()
        invoice.contractorTo = null
        invoice.qrReceiptInfo = qrReceiptInfo

        update {
            showQRInfo(qrReceiptInfo)
        }
    }

    fun onQRReceiptItemsClick() {
        invoice.qrReceiptInfo?.let { receiptInfo ->
            router.navigateTo(
                Screens.ReceiptItemsScreen(
                    QRReceiptOpenParams(
                        receiptInfo.amount, receiptInfo.receiptItems
                    )
                )
            )
        }
    }

    fun onPhotosAdded(photos: List<File>) {
        invoice.photos.addAll(photos)
        showPhotos()
    }

    fun onPhotoRemove(file: File) {
        invoice.photos.remove(file)
        showPhotos()
    }

    /**
     * Rebuilds every photo item after each change. Each item's remove callback leads back to
     * `onPhotoRemove`.
     */
    private fun showPhotos() {
        val items = invoice.photos.map { AddPhotoViewItem(it, { photo -> onPhotoRemove(photo) }) }
            .toMutableList()
        update {
            showPhotos(items)
        }
    }

    fun onAddPhotoClick() {
        // Opens the image picker only if the camera permission is granted; a refusal shows the
        // no-permission dialog instead.
        rxPermissionsWrapper.requestCameraPermissions()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { success ->
                    if (success) {
                        update {
                            addImage()
                        }
                    } else {
                        update {
                            showNoPermissionDialog()
                        }
                    }
                }, onError = { error ->
                    update {
                        showError(AppError(error))
                    }
                }
            )
            .let { addDisposable(it) }
    }
}
