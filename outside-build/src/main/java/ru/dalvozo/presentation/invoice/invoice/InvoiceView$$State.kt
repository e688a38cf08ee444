/*
 * Buffers every call made on the invoice screen's view interface and passes it on to the views
 * that are attached, while keeping a history that can be replayed to views that attach later. Each
 * method wraps its arguments in a small inner command object and lets that command's Moxy strategy
 * edit the shared viewCommands queue. It then calls the same method on each view in views, and
 * lets the strategy edit the queue again. Commands built on AddToEndSingleStrategy stay queued as
 * screen state, while OneExecutionStateStrategy commands reach a view once.
 */
package ru.dalvozo.presentation.invoice.invoice

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillType

/**
 * Sits between the presenter and the real InvoiceView instances: MvpViewState supplies the views
 * set, the hasNotView check and the viewCommands queue that every method below reads and changes.
 */
class `InvoiceView$$State` : MvpViewState<InvoiceView>(), InvoiceView {
    /**
     * Pattern shared by every method in this class: the command is built and queued before the
     * view check, so a call made while the screen is detached is not lost. For example, a role
     * checked with no view attached stays queued as OnRoleCheckedCommand and is applied when a
     * view attaches.
     */
    override fun onRoleChecked(userCompanyRole: UserCompanyRole) {
        val command = OnRoleCheckedCommand(userCompanyRole)
        // beforeApply hands the queue to the command's strategy; for AddToEndSingleStrategy this
        // drops an earlier queued command of the same class and appends this one, so only the
        // latest role is kept for replay.
        this.viewCommands.beforeApply(command)
        // Returning here skips afterApply, which matters for one-shot commands: they stay in the
        // queue and are delivered to the next view that attaches instead of being dropped.
        if (this.hasNotView()) {
            return
        }
        // Every attached view gets the call directly with the original arguments; the command
        // object is only used later for replay.
        for (view in this.views) {
            view.onRoleChecked(userCompanyRole)
        }
        // afterApply runs only after live delivery; AddToEndSingleStrategy leaves the queue as it
        // is, while OneExecutionStateStrategy removes the command here so it is not replayed
        // again.
        this.viewCommands.afterApply(command)
    }

    override fun setTagsVisibility(isVisible: Boolean) {
        val command = SetTagsVisibilityCommand(isVisible)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setTagsVisibility(isVisible)
        }
        this.viewCommands.afterApply(command)
    }

    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        val command = AddTagsToChipsCommand(tags)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.addTagsToChips(tags)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * A later profit value replaces the queued one, so a view that attaches later sees only the
     * most recent figure.
     */
    override fun showProfit(profit: Double) {
        val command = ShowProfitCommand(profit)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProfit(profit)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showPayment(payment: PaymentCreationInfo, userSession: UserSession) {
        val command = ShowPaymentCommand(payment, userSession)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showPayment(payment, userSession)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * ShowNoPaymentCommand and ShowPaymentCommand are different classes, so each replaces only its
     * own kind and both can sit in the queue, replayed in queue order. Example: showPayment then
     * showNoPayment leaves [ShowPayment, ShowNoPayment], so a newly attached view ends up showing
     * no payment; a further showPayment removes the old ShowPayment and appends, giving
     * [ShowNoPayment, ShowPayment].
     */
    override fun showNoPayment() {
        val command = ShowNoPaymentCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showNoPayment()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The two sums, the count and the bill travel in one command, so a later call replaces the
     * whole set together and a replay never mixes figures from different calls.
     */
    override fun showChoosenServicesSum(priceSum: Double, costSum: Double, size: Int, bill: BillDtoRealm) {
        val command = ShowChoosenServicesSumCommand(priceSum, costSum, size, bill)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenServicesSum(priceSum, costSum, size, bill)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showInvoiceToEdit(invoice: InvoiceDtoRealm) {
        val command = ShowInvoiceToEditCommand(invoice)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showInvoiceToEdit(invoice)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Dialog openers use a one-shot strategy, so a view that attaches after the dialog was already
     * delivered does not open it again. If no view was attached at call time, the command waits in
     * the queue and is delivered once.
     */
    override fun showTagsChoosingDialog(tagIds: List<String>) {
        val command = ShowTagsChoosingDialogCommand(tagIds)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showTagsChoosingDialog(tagIds)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showObjectChoosingDialog(contractorId: String) {
        val command = ShowObjectChoosingDialogCommand(contractorId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showObjectChoosingDialog(contractorId)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * projectId may be null; callers that omit it get the interface's default of null, and the
     * command stores and replays that null unchanged.
     */
    override fun showBillChoosingDialog(invoiceBillType: InvoiceBillType, projectId: String?) {
        val command = ShowBillChoosingDialogCommand(invoiceBillType, projectId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showBillChoosingDialog(invoiceBillType, projectId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showChoosenProject(project: ProjectDtoRealm) {
        val command = ShowChoosenProjectCommand(project)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenProject(project)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The "to" and "from" contractor commands are separate classes, so choosing one side never
     * removes the queued choice for the other side; both are replayed on attach.
     */
    override fun showChoosenContractorTo(contractor: ContractorDtoRealm, isOwnContractor: Boolean) {
        val command = ShowChoosenContractorToCommand(contractor, isOwnContractor)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenContractorTo(contractor, isOwnContractor)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showChoosenContractorFrom(contractor: ContractorDtoRealm, isOwnContractor: Boolean) {
        val command = ShowChoosenContractorFromCommand(contractor, isOwnContractor)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenContractorFrom(contractor, isOwnContractor)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The full project list is stored in the command, and a new call replaces the queued list
     * rather than adding to it.
     */
    override fun showProjects(projectList: List<ProjectViewItem>) {
        val command = ShowProjectsCommand(projectList)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProjects(projectList)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Only the latest chosen bill and its partner flag are replayed; an earlier choice is removed
     * from the queue when a new one arrives.
     */
    override fun showChoosenBill(bill: BillDtoRealm, isPartner: Boolean) {
        val command = ShowChoosenBillCommand(bill, isPartner)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenBill(bill, isPartner)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The QR receipt data is kept as state, so a reattached view shows the last scanned receipt
     * again.
     */
    override fun showQRInfo(qrReceiptInfo: QRReceiptInfo) {
        val command = ShowQRInfoCommand(qrReceiptInfo)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showQRInfo(qrReceiptInfo)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * scanQR and addImage are actions rather than state, so they use the one-shot strategy and are
     * not repeated on each attach.
     */
    override fun scanQR() {
        val command = ScanQRCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.scanQR()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showNoPermissionDialog() {
        val command = ShowNoPermissionDialogCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showNoPermissionDialog()
        }
        this.viewCommands.afterApply(command)
    }

    override fun addImage() {
        val command = AddImageCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.addImage()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the whole queued photo list; an empty list also replaces a non-empty one,
     * so the replayed state can be empty.
     */
    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        val command = ShowPhotosCommand(photoViewItems)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showPhotos(photoViewItems)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showCanEditPayment(canEdit: Boolean) {
        val command = ShowCanEditPaymentCommand(canEdit)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showCanEditPayment(canEdit)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The flag persists across reattach; the latest value replaces any earlier queued one.
     */
    override fun setCurrentContractorReceiverNotPartner(isReceiverNotPartner: Boolean) {
        val command = SetCurrentContractorReceiverNotPartnerCommand(isReceiverNotPartner)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setCurrentContractorReceiverNotPartner(isReceiverNotPartner)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(error)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Overload of showError for a raw Throwable. It needs its own ShowError1Command because
     * ShowErrorCommand carries an AppError, though both commands pass the same "showError" tag.
     */
    override fun showError(error: Throwable) {
        val command = ShowError1Command(error)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(error)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message, icon)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Overload taking the message as an Int; ShowMessage1Command keeps it apart from the String
     * version, and the nullable icon is passed through unchanged.
     */
    override fun showMessage(message: Int, icon: Int?) {
        val command = ShowMessage1Command(message, icon)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message, icon)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * All nine arguments, including the three click and dismiss callbacks, are stored in the
     * command, so a view attaching after the call can still build the same dialog once.
     */
    override fun showDialog(title: CharSequence, body: CharSequence, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit, cancelable: Boolean) {
        val command = ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands, so neither is replayed after
     * live delivery. A view that attaches after a delivered showProgress gets no progress call
     * from this queue.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideProgress()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Each command passes a tag string and a strategy class to ViewCommand; at run time the queue
     * consults this strategy class, and apply repeats the live call on a view being restored.
     */
    inner class HideProgressCommand : ViewCommand<InvoiceView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<InvoiceView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showProgress()
        }
    }

    /**
     * The strategy is one-shot, so the stored callbacks leave the queue once the dialog has been
     * delivered to a view.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: () -> Unit, val onNegativeClick: () -> Unit, val onDismiss: () -> Unit, val cancelable: Boolean) : ViewCommand<InvoiceView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; with the one-shot strategy the shared
     * tag does not affect which commands are kept.
     */
    inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<InvoiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<InvoiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowError1Command(val error: Throwable) : ViewCommand<InvoiceView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<InvoiceView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showError(error)
        }
    }

    /**
     * Commands on AddToEndSingleStrategy like this one remain queued after delivery, and a new
     * call replaces the queued one, so a reattached view gets only the latest flag.
     */
    inner class SetCurrentContractorReceiverNotPartnerCommand(val isReceiverNotPartner: Boolean) : ViewCommand<InvoiceView>("setCurrentContractorReceiverNotPartner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.setCurrentContractorReceiverNotPartner(isReceiverNotPartner)
        }
    }

    inner class ShowCanEditPaymentCommand(val canEdit: Boolean) : ViewCommand<InvoiceView>("showCanEditPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showCanEditPayment(canEdit)
        }
    }

    inner class ShowPhotosCommand(val photoViewItems: List<AddPhotoViewItem>) : ViewCommand<InvoiceView>("showPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPhotos(photoViewItems)
        }
    }

    /**
     * One-shot: removed from the queue after the first delivery, so a later attach does not repeat
     * the image request.
     */
    inner class AddImageCommand : ViewCommand<InvoiceView>("addImage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.addImage()
        }
    }

    inner class ShowNoPermissionDialogCommand : ViewCommand<InvoiceView>("showNoPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showNoPermissionDialog()
        }
    }

    inner class ScanQRCommand : ViewCommand<InvoiceView>("scanQR", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.scanQR()
        }
    }

    /**
     * Kept as state and replaced by class, so at most one QR info command is queued at a time.
     */
    inner class ShowQRInfoCommand(val qrReceiptInfo: QRReceiptInfo) : ViewCommand<InvoiceView>("showQRInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showQRInfo(qrReceiptInfo)
        }
    }

    inner class ShowChoosenBillCommand(val bill: BillDtoRealm, val isPartner: Boolean) : ViewCommand<InvoiceView>("showChoosenBill", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenBill(bill, isPartner)
        }
    }

    inner class ShowProjectsCommand(val projectList: List<ProjectViewItem>) : ViewCommand<InvoiceView>("showProjects", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showProjects(projectList)
        }
    }

    inner class ShowChoosenContractorFromCommand(val contractor: ContractorDtoRealm, val isOwnContractor: Boolean) : ViewCommand<InvoiceView>("showChoosenContractorFrom", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenContractorFrom(contractor, isOwnContractor)
        }
    }

    inner class ShowChoosenContractorToCommand(val contractor: ContractorDtoRealm, val isOwnContractor: Boolean) : ViewCommand<InvoiceView>("showChoosenContractorTo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenContractorTo(contractor, isOwnContractor)
        }
    }

    inner class ShowChoosenProjectCommand(val project: ProjectDtoRealm) : ViewCommand<InvoiceView>("showChoosenProject", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenProject(project)
        }
    }

    /**
     * projectId is a nullable field and is replayed as null if it was null at call time.
     */
    inner class ShowBillChoosingDialogCommand(val invoiceBillType: InvoiceBillType, val projectId: String?) : ViewCommand<InvoiceView>("showBillChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showBillChoosingDialog(invoiceBillType, projectId)
        }
    }

    inner class ShowObjectChoosingDialogCommand(val contractorId: String) : ViewCommand<InvoiceView>("showObjectChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showObjectChoosingDialog(contractorId)
        }
    }

    inner class ShowTagsChoosingDialogCommand(val tagIds: List<String>) : ViewCommand<InvoiceView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showTagsChoosingDialog(tagIds)
        }
    }

    /**
     * The invoice being edited is replayed on every attach until a newer call replaces it.
     */
    inner class ShowInvoiceToEditCommand(val invoice: InvoiceDtoRealm) : ViewCommand<InvoiceView>("showInvoiceToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showInvoiceToEdit(invoice)
        }
    }

    /**
     * All four values are fields of one command, so the sums, count and bill are always reapplied
     * together.
     */
    inner class ShowChoosenServicesSumCommand(val priceSum: Double, val costSum: Double, val size: Int, val bill: BillDtoRealm) : ViewCommand<InvoiceView>("showChoosenServicesSum", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenServicesSum(priceSum, costSum, size, bill)
        }
    }

    inner class ShowNoPaymentCommand : ViewCommand<InvoiceView>("showNoPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showNoPayment()
        }
    }

    inner class ShowPaymentCommand(val payment: PaymentCreationInfo, val userSession: UserSession) : ViewCommand<InvoiceView>("showPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPayment(payment, userSession)
        }
    }

    inner class ShowProfitCommand(val profit: Double) : ViewCommand<InvoiceView>("showProfit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showProfit(profit)
        }
    }

    /**
     * Replaces the queued tag list as a whole; calling it twice does not accumulate chips through
     * replay.
     */
    inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) : ViewCommand<InvoiceView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.addTagsToChips(tags)
        }
    }

    inner class SetTagsVisibilityCommand(val isVisible: Boolean) : ViewCommand<InvoiceView>("setTagsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.setTagsVisibility(isVisible)
        }
    }

    /**
     * Role state persists across reattach; only the latest UserCompanyRole is replayed.
     */
    inner class OnRoleCheckedCommand(val userCompanyRole: UserCompanyRole) : ViewCommand<InvoiceView>("onRoleChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.onRoleChecked(userCompanyRole)
        }
    }
}
