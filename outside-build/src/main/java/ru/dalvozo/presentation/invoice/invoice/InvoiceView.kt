/*
 * Declares what the invoice presenter may ask its screen to do, and gives each call a Moxy
 * strategy that decides whether it is replayed. AddToEndSingleStrategy calls describe lasting
 * screen state: the newest call of a kind replaces the earlier one and is reapplied to a view that
 * attaches later. OneExecutionStateStrategy calls open dialogs or start actions and reach a view
 * once. The view-state's command classes use the same strategy class as each annotation here.
 */
package ru.dalvozo.presentation.invoice.invoice

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillType
import ru.dalvozo.presentation.mvp.BaseView

/**
 * Besides the methods below, the screen also receives error, message, dialog and progress calls,
 * which the view-state delivers as one-shot commands.
 */
interface InvoiceView : BaseView, HasProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onRoleChecked(userCompanyRole: UserCompanyRole)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTagsVisibility(isVisible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addTagsToChips(tags: List<TagDtoRealm>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfit(profit: Double)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPayment(payment: PaymentCreationInfo, userSession: UserSession)

    /**
     * Kept as state separate from showPayment, so both may be replayed on attach, in the order in
     * which they were last called.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNoPayment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenServicesSum(priceSum: Double, costSum: Double, size: Int, bill: BillDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInvoiceToEdit(invoice: InvoiceDtoRealm)

    /**
     * The three choosing dialogs are one-shot, so a view that attaches again does not reopen them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTagsChoosingDialog(tagIds :List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showObjectChoosingDialog(contractorId: String)

    /**
     * projectId defaults to null, so callers may open the bill dialog without a project.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBillChoosingDialog(invoiceBillType: InvoiceBillType, projectId: String? = null)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenProject(project: ProjectDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractorTo(contractor: ContractorDtoRealm, isOwnContractor: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractorFrom(contractor: ContractorDtoRealm, isOwnContractor: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjects(projectList: List<ProjectViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenBill(bill: BillDtoRealm, isPartner: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQRInfo(qrReceiptInfo: QRReceiptInfo)

    /**
     * Actions, not state: each request reaches a view once and is then dropped from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scanQR()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoPermissionDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addImage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotos(photoViewItems: List<AddPhotoViewItem>)

    /**
     * The latest canEdit value is kept and reapplied on attach; it is replaced by the next call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCanEditPayment(canEdit: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCurrentContractorReceiverNotPartner(isReceiverNotPartner: Boolean)
}
