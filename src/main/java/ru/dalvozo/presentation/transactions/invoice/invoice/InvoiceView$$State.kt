/*
 * Records each call made on this class as a Moxy command and forwards it to whatever views are
 * attached, so a view that attaches later or is recreated still receives the calls it missed. Each
 * override builds a command from its arguments and lets viewCommands.beforeApply apply that
 * command's strategy to the stored queue. If no view is attached, the override returns at that
 * point; otherwise it calls the same method on every attached view and then calls afterApply. The
 * inner command classes hold the arguments and, in apply, repeat the original call when the queue
 * is replayed onto a view. The strategy class given to each command decides whether the command
 * stays in the queue after it is delivered.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.transactions.attachments.AddedAttachmentViewItem
import ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverViewItem
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillType

// Moxy finds the view state by the "<View>$$State" class name
class `InvoiceView$$State`: MvpViewState<InvoiceView>(), InvoiceView{
    /**
     * Under AddToEndSingleStrategy only the newest tag list stays queued, so a view that attaches
     * after two calls receives only the second list.
     */
    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        // The command captures the arguments now, so a later replay uses these exact values even
        // if the caller passed a list it changes afterwards.
        val command = AddTagsToChipsCommand(tags)
        // beforeApply runs before the presence check, so the command is stored even while no view
        // is attached; for an AddToEndSingle command, an earlier queued command of the same class
        // is removed first.
        viewCommands.beforeApply(command)

        // With no attached view nothing is delivered now; the command already sits in the queue
        // and is replayed when a view attaches, which is why this check comes after beforeApply.
        if (hasNotView())
            return

        // views can hold more than one attached view, and each one receives the same arguments in
        // turn.
        for (view in views) {
            view.addTagsToChips(tags)
        }

        // afterApply lets the strategy tidy the queue after delivery; the early return skips it,
        // so a command issued while detached stays queued until a view takes it.
        viewCommands.afterApply(command)
    }

    /**
     * The two nullable figures and both receiver lists travel in one command, so a replay restores
     * all four from the same call rather than mixing values from different calls.
     */
    override fun showProfitabilityAndDividendInfo(profit: Double?, dividend: Double?, firstReceivers: List<TransactionDividendReceiverViewItem>, secondReceivers: List<TransactionDividendReceiverViewItem>) {
        val command = ShowProfitabilityAndDividendInfoCommand(profit, dividend, firstReceivers, secondReceivers)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProfitabilityAndDividendInfo(profit, dividend, firstReceivers, secondReceivers)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showPayment and showNoPayment use separate command classes, so one does not replace the
     * other in the queue: after showPayment and then showNoPayment, both are replayed in that
     * order.
     */
    override fun showPayment(payment: PaymentCreationInfo, session: UserSession) {
        val command = ShowPaymentCommand(payment, session)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showPayment(payment, session)
        }

        viewCommands.afterApply(command)
    }

    override fun showNoPayment() {
        val command = ShowNoPaymentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showNoPayment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The session is held by the queued command, so a recreated view receives the session from the
     * latest initViewModel call.
     */
    override fun initViewModel(session: UserSession) {
        val command = InitViewModelCommand(session)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.initViewModel(session)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the pair from the latest call is kept; calling with (1200.0, 100.0) and then (1500.0,
     * 0.0) leaves just the second pair to replay.
     */
    override fun showPriceListSum(sum: Double, discount: Double) {
        val command = ShowPriceListSumCommand(sum, discount)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showPriceListSum(sum, discount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null info is stored and replayed as null; count and info always replay together as they
     * were passed.
     */
    override fun showPriceListInfo(count: Int, info: String?) {
        val command = ShowPriceListInfoCommand(count, info)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showPriceListInfo(count, info)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command keeps a reference to this invoice object until a later showInvoiceToEdit
     * replaces it.
     */
    override fun showInvoiceToEdit(invoice: InvoiceDtoRealm) {
        val command = ShowInvoiceToEditCommand(invoice)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showInvoiceToEdit(invoice)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This uses a one-shot strategy: a request made while detached waits in the queue, runs once
     * on the next attach and is then removed, so a recreated view does not reopen the dialog.
     */
    override fun showTagsChoosingDialog(tags: List<String>) {
        val command = ShowTagsChoosingDialogCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showTagsChoosingDialog(tags)
        }

        viewCommands.afterApply(command)
    }

    override fun showProjectChoosingDialog(projects: List<String>) {
        val command = ShowProjectChoosingDialogCommand(projects)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProjectChoosingDialog(projects)
        }

        viewCommands.afterApply(command)
    }

    /**
     * text arrives already resolved; a caller that omits it through the InvoiceView type passes
     * the interface default of null.
     */
    override fun showBillChoosingDialog(type: InvoiceBillType, text: String?) {
        val command = ShowBillChoosingDialogCommand(type, text)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showBillChoosingDialog(type, text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null project is queued like any other value, so it replaces a project shown earlier when
     * the queue is replayed.
     */
    override fun showChoosenProject(project: ProjectDtoRealm?) {
        val command = ShowChoosenProjectCommand(project)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showChoosenProject(project)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The To and From contractors use different command classes, so each side keeps its own latest
     * value in the queue.
     */
    override fun showChoosenContractorTo(contractor: ContractorDtoRealm?) {
        val command = ShowChoosenContractorToCommand(contractor)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showChoosenContractorTo(contractor)
        }

        viewCommands.afterApply(command)
    }

    override fun showChoosenContractorFrom(contractor: ContractorDtoRealm?) {
        val command = ShowChoosenContractorFromCommand(contractor)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showChoosenContractorFrom(contractor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the project, a null bill replaces any earlier bill in the queue.
     */
    override fun showChoosenBill(bill: BillDtoRealm?) {
        val command = ShowChoosenBillCommand(bill)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showChoosenBill(bill)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The QR info is kept for replay, while the scanQR request that leads to it is one-shot.
     */
    override fun showQRInfo(info: QRReceiptInfo) {
        val command = ShowQRInfoCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showQRInfo(info)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A scan requested while detached starts once on the next attach and is not started again by
     * later re-creations.
     */
    override fun scanQR() {
        val command = ScanQRCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.scanQR()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the dialog appears once even if the view is recreated afterwards.
     */
    override fun showNoPermissionDialog() {
        val command = ShowNoPermissionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showNoPermissionDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like scanQR: an image pick is started at most once for each call.
     */
    override fun addImage() {
        val command = AddImageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.addImage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call's list replaces the previous one in the queue, so a replay shows only the list
     * from the latest call.
     */
    override fun showPhotos(photos: List<AddedAttachmentViewItem>) {
        val command = ShowPhotosCommand(photos)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showPhotos(photos)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag from the latest call is what a recreated view receives.
     */
    override fun showCanEditPayment(canEdit: Boolean) {
        val command = ShowCanEditPaymentCommand(canEdit)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showCanEditPayment(canEdit)
        }

        viewCommands.afterApply(command)
    }

    override fun setCurrentContractorReceiverNotPartner(notPartner: Boolean) {
        val command = SetCurrentContractorReceiverNotPartnerCommand(notPartner)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setCurrentContractorReceiverNotPartner(notPartner)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike most display values in this class, the description is one-shot, so a view recreated
     * after delivery does not receive it again.
     */
    override fun showDescription(description: String) {
        val command = ShowDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showDescription(description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads need distinct command classes; this one uses ShowErrorCommand
     * and the Throwable overload uses ShowError1Command, both tagged "showError".
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same flow as the AppError overload; only the command class and argument type differ.
     */
    override fun showError(error: Throwable) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads map to ShowMessageCommand and ShowMessage1Command,
     * which share the tag "showMessage".
     */
    override fun showMessage(text: String, extra: Int?) {
        val command = ShowMessageCommand(text, extra)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showMessage(text, extra)
        }

        viewCommands.afterApply(command)
    }

    /**
     * extra is nullable and passed through unchanged.
     */
    override fun showMessage(textRes: Int, extra: Int?) {
        val command = ShowMessage1Command(textRes, extra)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showMessage(textRes, extra)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callbacks are stored in the command, so while it waits in the queue for a view, the
     * lambdas and anything they capture stay referenced.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, iconRes: Int, positiveTextRes: Int, negativeTextRes: Int, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?, onNeutral: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, iconRes, positiveTextRes, negativeTextRes, onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showDialog(title, message, iconRes, positiveTextRes, negativeTextRes, onPositive, onNegative, onNeutral, cancelable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress calls are one-shot and replay in the order they were queued, so showProgress then
     * hideProgress while detached reaches the next view as both calls and ends hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like showProgress; the queue keeps these calls in the order they were made.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }



    /**
     * The first constructor argument is the command's tag and the second is the strategy class
     * that beforeApply and afterApply consult for this command.
     */
    inner class HideProgressCommand : ViewCommand<InvoiceView>("hideProgress", OneExecutionStateStrategy::class.java) {
        /**
         * apply is used when the queued command is replayed onto a newly attached view.
         */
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
     * All nine arguments are kept as properties so the replay repeats the call exactly, callbacks
     * included.
     */
    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val iconRes: Int, val positiveTextRes: Int, val negativeTextRes: Int, val onPositive: (() -> Unit)?, val onNegative: (() -> Unit)?, val onNeutral: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<InvoiceView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showDialog(title, message, iconRes, positiveTextRes, negativeTextRes, onPositive, onNegative, onNeutral, cancelable)
        }
    }

    /**
     * Holds the resource-id form of showMessage.
     */
    inner class ShowMessage1Command(val textRes: Int, val extra: Int?) : ViewCommand<InvoiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showMessage(textRes, extra)
        }
    }

    inner class ShowMessageCommand(val text: String, val extra: Int?) : ViewCommand<InvoiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showMessage(text, extra)
        }
    }

    /**
     * Holds the Throwable form of showError.
     */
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

    inner class ShowDescriptionCommand(val description: String) : ViewCommand<InvoiceView>("showDescription", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showDescription(description)
        }
    }

    /**
     * AddToEndSingle commands like this one stay queued after delivery, so a recreated view
     * receives the flag again.
     */
    inner class SetCurrentContractorReceiverNotPartnerCommand(val notPartner: Boolean) : ViewCommand<InvoiceView>("setCurrentContractorReceiverNotPartner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.setCurrentContractorReceiverNotPartner(notPartner)
        }
    }

    inner class ShowCanEditPaymentCommand(val canEdit: Boolean) : ViewCommand<InvoiceView>("showCanEditPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showCanEditPayment(canEdit)
        }
    }

    /**
     * Stays queued after delivery, so the photo list is shown again on every re-creation until a
     * newer call replaces it.
     */
    inner class ShowPhotosCommand(val photos: List<AddedAttachmentViewItem>) : ViewCommand<InvoiceView>("showPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPhotos(photos)
        }
    }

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
     * Kept for replay, so the scanned receipt data survives view re-creation.
     */
    inner class ShowQRInfoCommand(val info: QRReceiptInfo) : ViewCommand<InvoiceView>("showQRInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showQRInfo(info)
        }
    }

    inner class ShowChoosenBillCommand(val bill: BillDtoRealm?) : ViewCommand<InvoiceView>("showChoosenBill", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenBill(bill)
        }
    }

    inner class ShowChoosenContractorFromCommand(val contractor: ContractorDtoRealm?) : ViewCommand<InvoiceView>("showChoosenContractorFrom", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenContractorFrom(contractor)
        }
    }

    inner class ShowChoosenContractorToCommand(val contractor: ContractorDtoRealm?) : ViewCommand<InvoiceView>("showChoosenContractorTo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenContractorTo(contractor)
        }
    }

    inner class ShowChoosenProjectCommand(val project: ProjectDtoRealm?) : ViewCommand<InvoiceView>("showChoosenProject", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showChoosenProject(project)
        }
    }

    /**
     * One-shot, so the bill dialog opens at most once for each request.
     */
    inner class ShowBillChoosingDialogCommand(val type: InvoiceBillType, val text: String?) : ViewCommand<InvoiceView>("showBillChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showBillChoosingDialog(type, text)
        }
    }

    inner class ShowProjectChoosingDialogCommand(val projects: List<String>) : ViewCommand<InvoiceView>("showProjectChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showProjectChoosingDialog(projects)
        }
    }

    inner class ShowTagsChoosingDialogCommand(val tags: List<String>) : ViewCommand<InvoiceView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showTagsChoosingDialog(tags)
        }
    }

    /**
     * Keeps the invoice for replay, so a recreated view gets the invoice to edit back.
     */
    inner class ShowInvoiceToEditCommand(val invoice: InvoiceDtoRealm) : ViewCommand<InvoiceView>("showInvoiceToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showInvoiceToEdit(invoice)
        }
    }

    inner class ShowPriceListInfoCommand(val count: Int, val info: String?) : ViewCommand<InvoiceView>("showPriceListInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPriceListInfo(count, info)
        }
    }

    inner class ShowPriceListSumCommand(val sum: Double, val discount: Double) : ViewCommand<InvoiceView>("showPriceListSum", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPriceListSum(sum, discount)
        }
    }

    /**
     * Kept for replay, so every newly attached view is initialised with the latest session.
     */
    inner class InitViewModelCommand(val session: UserSession) : ViewCommand<InvoiceView>("initViewModel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.initViewModel(session)
        }
    }

    inner class ShowNoPaymentCommand : ViewCommand<InvoiceView>("showNoPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showNoPayment()
        }
    }

    inner class ShowPaymentCommand(val payment: PaymentCreationInfo, val session: UserSession) : ViewCommand<InvoiceView>("showPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showPayment(payment, session)
        }
    }

    /**
     * Replays all four values together as one call.
     */
    inner class ShowProfitabilityAndDividendInfoCommand(val profit: Double?, val dividend: Double?, val firstReceivers: List<TransactionDividendReceiverViewItem>, val secondReceivers: List<TransactionDividendReceiverViewItem>) : ViewCommand<InvoiceView>("showProfitabilityAndDividendInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.showProfitabilityAndDividendInfo(profit, dividend, firstReceivers, secondReceivers)
        }
    }

    /**
     * Only the latest tag list is kept for replay.
     */
    inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) : ViewCommand<InvoiceView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InvoiceView) {
            mvpView.addTagsToChips(tags)
        }
    }


}
