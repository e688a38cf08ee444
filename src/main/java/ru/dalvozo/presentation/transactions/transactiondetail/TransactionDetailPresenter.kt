/*
 * Loads one transaction and keeps the detail screen in step with it. init stores the open params
 * and must run before the first view attaches; onFirstViewAttach then subscribes to the interactor
 * stream for that transaction type, and detailInfo turns each emission into display strings and
 * permission flags for showTransaction. Click handlers either navigate through the router or ask
 * the interactor to remove the transaction or change its status. hasPayment is set from invoice
 * emissions and read by detailInfo and changeStatusEventType, so those follow the latest invoice
 * received.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.eventstatusdescription.ChangeStatusEventType
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.estimate.container.EstimateOpenParams
import ru.dalvozo.presentation.transactions.income.IncomeOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceOpenParams
import ru.dalvozo.presentation.transactions.payment.PaymentOpenParams
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsOpenParams
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.toReadableDate

/**
 * Shows one transaction as it stands in the store and offers what the user may do with it: edit,
 * remove, confirm or decline it, make an invoice of an estimate, pay an invoice.
 */
@InjectViewState
class TransactionDetailPresenter @Inject constructor(
    private val router: AppRouter,
    private val transactionInteractor: TransactionInteractor,
    private val sessionInteractor: SessionInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<TransactionDetailView>() {

    /**
     * Set only by init; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var openParams: TransactionDetailOpenParams

    /**
     * Fetched synchronously on first use and then kept for the presenter's life, so a later
     * session change is not seen here.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * Holds the info last sent to the view.
     */
    private var shownInfo: TransactionDetailInfo? = null

    /**
     * Only the INVOICE mapping sets it; for every other type it stays false.
     */
    private var hasPayment = false

    fun init(openParams: TransactionDetailOpenParams) {
        this.openParams = openParams
    }

    /**
     * An error ends the Flowable, so after showError this subscription brings no further updates.
     */
    override fun onFirstViewAttach() {
        observeTransaction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                shownInfo = it
                viewState.showTransaction(it)
            }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    private fun observeTransaction(): Flowable<TransactionDetailInfo> {
        val id = openParams.id
        return when (openParams.transactionType) {
            // Each branch maps its record's own party fields to from and to, and passes the last
            // two ids as creator and addressee for the permission checks.
            TransactionType.INCOME -> transactionInteractor.observeIncome(id).map {
                detailInfo(
                    R.string.title_income, it.date, it.payer, it.creator, it.project, it.amount,
                    it.description, it.tags, it.getVerificationStatusEnum(), it.creatorId, it.payerId
                )
            }
            TransactionType.INVOICE -> transactionInteractor.observeInvoice(id).map {
                // Set before detailInfo runs in the same map, so canPay sees the current invoice.
                hasPayment = it.hasEmbeddedPayment()
                // Invoices and estimates have no single amount field; the shown amount is expense
                // plus profit plus tax, e.g. 100 + 20 + 5 gives 125.
                detailInfo(
                    R.string.title_invoice, it.date, it.payer, it.receiver, it.project,
                    it.expense + it.profit + it.tax, it.description, it.tags,
                    it.getVerificationStatusEnum(), it.creatorId, it.payerId
                )
            }
            TransactionType.PAYMENT -> transactionInteractor.observePayment(id).map {
                detailInfo(
                    R.string.title_payment, it.date, it.sender, it.receiver, it.project, it.amount,
                    it.description, it.tags, it.getVerificationStatusEnum(), it.creatorId, it.receiverId
                )
            }
            // Estimates pass no tags, so their tags text comes out empty.
            TransactionType.ESTIMATE -> transactionInteractor.observeEstimate(id).map {
                detailInfo(
                    R.string.title_estimate, it.date, it.client, it.creator, it.project,
                    it.expense + it.profit + it.tax, it.description, emptyList(),
                    it.getVerificationStatusEnum(), it.creatorId, it.clientId
                )
            }
            TransactionType.PENDING_FUNDS -> transactionInteractor.observePendingFunds(id).map {
                detailInfo(
                    R.string.title_pending_funds, it.date, it.contractorFrom, it.contractorTo,
                    it.project, it.amount, it.description, it.tags,
                    it.getVerificationStatusEnum(), it.contractorFromId, it.contractorToId
                )
            }
            // No project is passed, so the project text is empty; copy then turns off edit and
            // status change whatever detailInfo computed.
            TransactionType.DIVIDEND -> transactionInteractor.observeDividend(id).map {
                detailInfo(
                    R.string.title_dividend, it.date, it.creator, it.staff, null, it.amount,
                    it.description, it.tags, it.getVerificationStatus(), it.creatorId, it.staffId
                ).copy(canEdit = false, canChangeStatus = false)
            }
        }
    }

    /**
     * The creator or the company owner may edit and remove a transaction still open to edits, and
     * the owner and the creator who manages its project (whose records count at once) at any time; a
     * partner confirms or declines one waiting for verification, and the client it is addressed to
     * accepts or declines it after the partner's confirmation.
     */
    private fun detailInfo(
        titleRes: Int,
        date: Long,
        from: ContractorDtoRealm?,
        to: ContractorDtoRealm?,
        project: ProjectDtoRealm?,
        amount: Double,
        description: String,
        tags: List<TagDtoRealm>,
        status: VerificationStatus,
        creatorId: String,
        addresseeId: String
    ): TransactionDetailInfo {
        // The company owner counts as creator of every transaction.
        val isCreator = creatorId == userSession.userId || userSession.isCompanyOwner
        // For a partner, NOT_VERIFIED gives true and PARTNER_VERIFIED false; a client needs
        // PARTNER_VERIFIED and must be the addressee; any other role gets false.
        val canChangeStatus = when (userSession.role) {
            UserCompanyRole.PARTNER -> status == VerificationStatus.NOT_VERIFIED
            UserCompanyRole.CLIENT -> status == VerificationStatus.PARTNER_VERIFIED && addresseeId == userSession.userId
            else -> false
        }
        val type = openParams.transactionType
        // canEdit traced: a creator who is not owner, on a status that cannot be edited, in a
        // project managed by someone else, gets false; if that user manages the project, true.
        // Company tags are left out of the tags text and the rest are joined by ", ". Only
        // partners may turn an estimate into an invoice, and an invoice can be paid only while it
        // has no embedded payment and its status is not final.
        return TransactionDetailInfo(
            title = resourcesManager.getString(titleRes),
            date = date.toDateTime().toReadableDate(),
            from = contractorName(from),
            to = contractorName(to),
            project = project?.name ?: "",
            amount = amount.formatNumber(AMOUNT_FORMAT),
            description = description,
            tags = tags.filterNot { it.isCompanyTag }.joinToString(", ") { it.title },
            status = status,
            canEdit = isCreator && (status.canEdit() || userSession.isCompanyOwner || project?.managerId == userSession.userId),
            canChangeStatus = canChangeStatus,
            canCreateInvoice = type == TransactionType.ESTIMATE && userSession.role == UserCompanyRole.PARTNER,
            canPay = type == TransactionType.INVOICE && !hasPayment && !status.finalStatus()
        )
    }

    /**
     * Null gives an empty string; the session user's own contractor is shown by its userTitle,
     * others by their title.
     */
    private fun contractorName(contractor: ContractorDtoRealm?): String = when {
        contractor == null -> ""
        contractor.id == userSession.userId -> contractor.userTitle
        else -> contractor.title
    }

    fun onEditClick() {
        val id = openParams.id
        val screen = when (openParams.transactionType) {
            TransactionType.INCOME -> Screens.IncomeScreen(IncomeOpenParams(TransactionMode.EDIT, id))
            TransactionType.INVOICE -> Screens.InvoiceScreen(InvoiceOpenParams(TransactionMode.EDIT, id))
            TransactionType.PAYMENT -> Screens.PaymentScreen(PaymentOpenParams(TransactionMode.EDIT, id))
            // The estimate container gets only the id, with no mode.
            TransactionType.ESTIMATE -> Screens.EstimateContainerScreen(EstimateOpenParams(id))
            TransactionType.PENDING_FUNDS ->
                Screens.PendingFundsScreen(PendingFundsOpenParams(TransactionMode.EDIT, id))
            // Dividends have no edit screen; their edit icon is hidden anyway, since canEdit is
            // forced off for them.
            TransactionType.DIVIDEND -> return
        }
        router.navigateTo(screen)
    }

    fun onRemoveClick() {
        // Removal itself waits for onRemoveConfirmed from the dialog.
        viewState.showRemoveConfirmation()
    }

    fun onRemoveConfirmed() {
        // Progress shows on subscribe and hides after success or error; success leaves the screen,
        // while an error keeps it open.
        transactionInteractor.removeTransaction(openParams.id, openParams.transactionType)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({ router.exit() }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    /**
     * Any role other than CLIENT gets the partner statuses; through canChangeStatus the buttons
     * are shown only to partners and clients.
     */
    fun onConfirmClick() = changeStatus(
        if (userSession.role == UserCompanyRole.CLIENT) VerificationStatus.CLIENT_ACCEPTED
        else VerificationStatus.PARTNER_VERIFIED
    )

    fun onDeclineClick() = changeStatus(
        if (userSession.role == UserCompanyRole.CLIENT) VerificationStatus.CLIENT_DECLINED
        else VerificationStatus.PARTNER_DECLINED
    )

    /**
     * After the change the event status description tells what it means, when there is a text for
     * it; otherwise the screen stays, showing the new status.
     */
    private fun changeStatus(newStatus: VerificationStatus) {
        // Dividends map to no event type, so a status change on one never opens the description
        // screen.
        transactionInteractor.changeTransactionStatus(openParams.id, openParams.transactionType, newStatus)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                changeStatusEventType()
                    ?.let { transactionInteractor.getTransactionStatusChangeInfo(it, newStatus) }
                    ?.let { router.navigateTo(Screens.EventStatusDescriptionScreen(EventStatusDescriptionOpenParams(it))) }
            }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    private fun changeStatusEventType(): ChangeStatusEventType? = when (openParams.transactionType) {
        TransactionType.INCOME -> ChangeStatusEventType.INCOME
        // Reads hasPayment as last set by an invoice emission; before any emission it is false.
        TransactionType.INVOICE ->
            if (hasPayment) ChangeStatusEventType.INVOICE_WITH_PAYMENT else ChangeStatusEventType.INVOICE
        TransactionType.PAYMENT -> ChangeStatusEventType.PAYMENT
        TransactionType.ESTIMATE -> ChangeStatusEventType.ESTIMATE
        TransactionType.PENDING_FUNDS -> ChangeStatusEventType.PENDING_FUNDS
        TransactionType.DIVIDEND -> null
    }

    /**
     * Shown only to partners viewing an estimate; the estimate's id seeds the new invoice.
     */
    fun onCreateInvoiceClick() {
        router.navigateTo(
            Screens.InvoiceScreen(InvoiceOpenParams(TransactionMode.INVOICE_FROM_ESTIMATE, openParams.id))
        )
    }

    /**
     * The invoice's id seeds the new payment; the button is hidden once the invoice has an
     * embedded payment or a final status.
     */
    fun onPayClick() {
        router.navigateTo(
            Screens.PaymentScreen(
                PaymentOpenParams(TransactionMode.NEW_PAYMENT_FROM_INVOICE, invoiceId = openParams.id)
            )
        )
    }

    fun onBackPressed() {
        router.exit()
    }

    companion object {
        /**
         * The same pattern the dividend receiver rows format amounts with.
         */
        private const val AMOUNT_FORMAT = "###,###.##"
    }
}
