/*
 * Declares the invoice screen's view contract, and through each method's @StateStrategyType it
 * tells Moxy how the generated view state queues that call: AddToEndSingle for values a view
 * should get back after re-creation, and OneExecution for one-time actions such as dialogs, QR
 * scanning and picking an image.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.transactions.attachments.AddedAttachmentViewItem
import ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverViewItem
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillType

/**
 * Extends BaseView and HasProgressIndicator, so the view state also forwards their methods; there,
 * the inherited showError, showMessage, showDialog and progress calls all use
 * OneExecutionStateStrategy.
 */
interface InvoiceView: BaseView, HasProgressIndicator{

    /**
     * AddToEndSingle keeps only the latest queued call of this method and replays it onto each
     * newly attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfitabilityAndDividendInfo(
            profit: Double?,
            dividend: Double?,
            firstReceivers: List<TransactionDividendReceiverViewItem>,
            secondReceivers: List<TransactionDividendReceiverViewItem>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addTagsToChips(tags: List<TagDtoRealm>)

    /**
     * Paired with showNoPayment; because the two are separate commands, both stay queued, and the
     * one called last is replayed last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPayment(payment: PaymentCreationInfo,
                    session: UserSession)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNoPayment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initViewModel(session: UserSession)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPriceListSum(sum: Double, discount: Double)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPriceListInfo(count: Int, info: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInvoiceToEdit(invoice: InvoiceDtoRealm)

    /**
     * OneExecution keeps the request queued only until a view runs it once, so the dialog is not
     * reopened after re-creation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTagsChoosingDialog(tags: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProjectChoosingDialog(projects: List<String>)

    /**
     * The default null for text is filled in at the call site when the caller goes through this
     * interface; an overriding method cannot declare a default of its own.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBillChoosingDialog(type: InvoiceBillType, text: String? = null)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenProject(project: ProjectDtoRealm?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractorTo(contractor: ContractorDtoRealm?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractorFrom(contractor: ContractorDtoRealm?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenBill(bill: BillDtoRealm?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQRInfo(info: QRReceiptInfo)

    /**
     * A scan started while no view is attached waits in the queue and runs once on the next
     * attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scanQR()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoPermissionDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addImage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotos(photos: List<AddedAttachmentViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCanEditPayment(canEdit: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCurrentContractorReceiverNotPartner(notPartner: Boolean)

    /**
     * Marked one-shot, so the description is not restored when the view is recreated, unlike the
     * AddToEndSingle values above.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDescription(description: String)
}
