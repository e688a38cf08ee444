/*
 * Stands between a presenter and any attached PaymentView instances, recording each call as a
 * command object and forwarding it. Every override follows the same steps. It wraps the arguments
 * in an inner ViewCommand, and viewCommands.beforeApply updates the queue according to that
 * command's strategy. It returns early if no view is attached; otherwise it makes the same call on
 * every attached view and then calls afterApply. Commands left in the queue are replayed to views
 * that attach later, so a presenter may call these methods before a view exists. Each inner
 * command stores its arguments, and its apply repeats the call on the view it is given.
 */
package ru.dalvozo.presentation.transactions.payment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType

// Moxy resolves the view state by the "<View>$$State" naming convention
class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {

	/**
	 * Worked case: the presenter calls this before any view is attached. beforeApply queues the
	 * command, the early return skips delivery and afterApply, and when a view attaches, Moxy
	 * replays the queued command with the same session and mode.
	 */
	override fun initViewModel(userSession: UserSession, mode: TransactionMode) {
		// The command captures the arguments so the identical call can be replayed later.
		val command = InitViewModelCommand(userSession, mode)
		// This must run before the view check. Under AddToEndSingleStrategy it removes any earlier
		// command of the same class and appends this one, so the queue holds only the newest
		// session and mode even while no view is attached.
		viewCommands.beforeApply(command)

		// With no view attached the call is only recorded, and skipping afterApply leaves the
		// command queued for replay.
		if (hasNotView()) return

		// Each attached view gets the call directly, not through the command, with the same
		// arguments.
		for (view in views) {
			view.initViewModel(userSession, mode)
		}

		// For OneExecutionStateStrategy commands this removes the command from the queue, so they
		// do not replay after being delivered once. AddToEndSingleStrategy commands stay queued.
		viewCommands.afterApply(command)
	}

	/**
	 * This uses the same record, check and forward steps as initViewModel, and only the latest
	 * contractor passed here is kept for replay.
	 */
	override fun showSelectedContractorTo(contractor: ContractorDtoRealm) {
		val command = ShowSelectedContractorToCommand(contractor)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectedContractorTo(contractor)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This has a separate command class from showSelectedContractorTo, so the two selections are
	 * queued independently and neither replaces the other.
	 */
	override fun showSelectedContractorFrom(contractor: ContractorDtoRealm) {
		val command = ShowSelectedContractorFromCommand(contractor)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectedContractorFrom(contractor)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * A later call replaces the earlier visibility flag in the queue; for example, true then false
	 * leaves only false to replay.
	 */
	override fun setTagsVisibility(isVisible: Boolean) {
		val command = SetTagsVisibilityCommand(isVisible)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.setTagsVisibility(isVisible)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * A new AddTagsToChipsCommand replaces any earlier one in the queue, so a view that attaches
	 * later receives only the most recent list, not every list passed so far.
	 */
	override fun addTagsToChips(tags: List<TagDtoRealm>) {
		val command = AddTagsToChipsCommand(tags)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.addTagsToChips(tags)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This command class differs from the edit and invoice-info commands, so all three can sit in
	 * the queue together and replay in queue order.
	 */
	override fun showPaymentFromInvoice(payment: PaymentCreationInfo) {
		val command = ShowPaymentFromInvoiceCommand(payment)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showPaymentFromInvoice(payment)
		}

		viewCommands.afterApply(command)
	}

	override fun showPaymentToEdit(payment: PaymentDtoRealm) {
		val command = ShowPaymentToEditCommand(payment)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showPaymentToEdit(payment)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * An invoice given here stays referenced by the queued command until a newer call of this
	 * method replaces it.
	 */
	override fun showNewPaymentFromInvoiceInfo(invoice: InvoiceDtoRealm) {
		val command = ShowNewPaymentFromInvoiceInfoCommand(invoice)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showNewPaymentFromInvoiceInfo(invoice)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This is one-shot. If no view is attached the command waits in the queue. Once delivered,
	 * afterApply removes it, so a view that attaches again does not reopen the dialog.
	 */
	override fun showTagsChoosingDialog(tagIds: List<String>) {
		val command = ShowTagsChoosingDialogCommand(tagIds)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showTagsChoosingDialog(tagIds)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This is one-shot like the other dialog commands: it is delivered once and then dropped from
	 * the queue.
	 */
	override fun showNoPermissionDialog() {
		val command = ShowNoPermissionDialogCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showNoPermissionDialog()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This is one-shot, so the image picker is not started again when a view reattaches.
	 */
	override fun addImage() {
		val command = AddImageCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.addImage()
		}

		viewCommands.afterApply(command)
	}

	override fun showSelectContractorToDialog() {
		val command = ShowSelectContractorToDialogCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectContractorToDialog()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The allowed list is stored by the command as given and passed unchanged on replay.
	 */
	override fun showSelectContractorFromDialog(allowedContractors: List<String>) {
		val command = ShowSelectContractorFromDialogCommand(allowedContractors)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectContractorFromDialog(allowedContractors)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Only the latest photo list is kept, so a reattached view rebuilds its photos from that one
	 * list.
	 */
	override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
		val command = ShowPhotosCommand(photoViewItems)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showPhotos(photoViewItems)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * All three arguments are stored together, so a delayed delivery opens the dialog with the
	 * same wallet, contractor id and direction.
	 */
	override fun showSelectContractorToWalletDialog(currentWallet: ContractorWalletType, contractorId: String, directionType: DirectionType) {
		val command = ShowSelectContractorToWalletDialogCommand(currentWallet, contractorId, directionType)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectContractorToWalletDialog(currentWallet, contractorId, directionType)
		}

		viewCommands.afterApply(command)
	}

	override fun showSelectedProject(projectDtoRealm: ProjectDtoRealm) {
		val command = ShowSelectedProjectCommand(projectDtoRealm)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectedProject(projectDtoRealm)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * A null id is stored in the command and passed to the view unchanged.
	 */
	override fun showSelectProjectDialog(currentProjectId: String?) {
		val command = ShowSelectProjectDialogCommand(currentProjectId)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectProjectDialog(currentProjectId)
		}

		viewCommands.afterApply(command)
	}

	override fun showSelectedContractorToWallet(contractorWalletType: ContractorWalletType) {
		val command = ShowSelectedContractorToWalletCommand(contractorWalletType)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showSelectedContractorToWallet(contractorWalletType)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The latest flag replaces any earlier one, so a reattached view gets the current permission
	 * to change the sender.
	 */
	override fun setCanEditSender(canChangeSender: Boolean) {
		val command = SetCanEditSenderCommand(canChangeSender)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.setCanEditSender(canChangeSender)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This is one-shot, so an error shown once is not shown again to a view that attaches later.
	 */
	override fun showError(error: AppError) {
		val command = ShowErrorCommand(error)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showError(error)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The two showMessage overloads use separate command classes, ShowMessageCommand and
	 * ShowMessage1Command, although both carry the tag "showMessage".
	 */
	override fun showMessage(message: String, icon: Int?) {
		val command = ShowMessageCommand(message, icon)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showMessage(message, icon)
		}

		viewCommands.afterApply(command)
	}

	override fun showMessage(message: Int, icon: Int?) {
		val command = ShowMessage1Command(message, icon)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showMessage(message, icon)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * All nine arguments, including the three nullable callbacks, are held in the command until it
	 * is delivered, so a dialog queued without a view still has its handlers when a view attaches.
	 */
	override fun showDialog(title: CharSequence, body: CharSequence, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onDismiss: (() -> Unit)?, cancelable: Boolean) {
		val command = ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * If showProgress and then hideProgress are both called while no view is attached, both stay
	 * queued and replay in that order on attach, ending with hideProgress.
	 */
	override fun showProgress() {
		val command = ShowProgressCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showProgress()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * This is one-shot like showProgress. Once delivered it leaves the queue, so neither progress
	 * call is replayed to a later view.
	 */
	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.hideProgress()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The first constructor argument is the command tag and the second is the strategy class that
	 * viewCommands consults. For methods declared in PaymentView it matches the method's
	 * annotation, so queued and live calls follow the same rule.
	 */
	inner class HideProgressCommand : ViewCommand<PaymentView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.hideProgress()
		}
	}

	inner class ShowProgressCommand : ViewCommand<PaymentView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showProgress()
		}
	}

	/**
	 * apply repeats the original call with the stored arguments in their original order.
	 */
	inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onDismiss: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<PaymentView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
		}
	}

	/**
	 * The numeric variant of showMessage. The suffix keeps its class apart from the String
	 * overload's command.
	 */
	inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<PaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showMessage(message, icon)
		}
	}

	inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<PaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showMessage(message, icon)
		}
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<PaymentView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showError(error)
		}
	}

	/**
	 * For AddToEndSingleStrategy commands like this one, replacement goes by class, so a new
	 * instance removes the queued instance.
	 */
	inner class SetCanEditSenderCommand(val canChangeSender: Boolean) : ViewCommand<PaymentView>("setCanEditSender", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.setCanEditSender(canChangeSender)
		}
	}

	inner class ShowSelectedContractorToWalletCommand(val contractorWalletType: ContractorWalletType) : ViewCommand<PaymentView>("showSelectedContractorToWallet", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectedContractorToWallet(contractorWalletType)
		}
	}

	/**
	 * The nullable project id is kept as given, including null.
	 */
	inner class ShowSelectProjectDialogCommand(val currentProjectId: String?) : ViewCommand<PaymentView>("showSelectProjectDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectProjectDialog(currentProjectId)
		}
	}

	inner class ShowSelectedProjectCommand(val projectDtoRealm: ProjectDtoRealm) : ViewCommand<PaymentView>("showSelectedProject", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectedProject(projectDtoRealm)
		}
	}

	/**
	 * This is one-shot, so the wallet dialog opens at most once per call, even if a view attaches
	 * later.
	 */
	inner class ShowSelectContractorToWalletDialogCommand(val currentWallet: ContractorWalletType, val contractorId: String, val directionType: DirectionType) : ViewCommand<PaymentView>("showSelectContractorToWalletDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectContractorToWalletDialog(currentWallet, contractorId, directionType)
		}
	}

	/**
	 * The stored list is the one replayed, so later changes made through another call do not merge
	 * into it.
	 */
	inner class ShowPhotosCommand(val photoViewItems: List<AddPhotoViewItem>) : ViewCommand<PaymentView>("showPhotos", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showPhotos(photoViewItems)
		}
	}

	inner class ShowSelectContractorFromDialogCommand(val allowedContractors: List<String>) : ViewCommand<PaymentView>("showSelectContractorFromDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectContractorFromDialog(allowedContractors)
		}
	}

	inner class ShowSelectContractorToDialogCommand : ViewCommand<PaymentView>("showSelectContractorToDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectContractorToDialog()
		}
	}

	inner class AddImageCommand : ViewCommand<PaymentView>("addImage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.addImage()
		}
	}

	inner class ShowNoPermissionDialogCommand : ViewCommand<PaymentView>("showNoPermissionDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showNoPermissionDialog()
		}
	}

	inner class ShowTagsChoosingDialogCommand(val tagIds: List<String>) : ViewCommand<PaymentView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showTagsChoosingDialog(tagIds)
		}
	}

	/**
	 * This is kept as the latest state alongside the other form-filling commands, since its class
	 * differs from theirs.
	 */
	inner class ShowNewPaymentFromInvoiceInfoCommand(val invoice: InvoiceDtoRealm) : ViewCommand<PaymentView>("showNewPaymentFromInvoiceInfo", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showNewPaymentFromInvoiceInfo(invoice)
		}
	}

	inner class ShowPaymentToEditCommand(val payment: PaymentDtoRealm) : ViewCommand<PaymentView>("showPaymentToEdit", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showPaymentToEdit(payment)
		}
	}

	inner class ShowPaymentFromInvoiceCommand(val payment: PaymentCreationInfo) : ViewCommand<PaymentView>("showPaymentFromInvoice", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showPaymentFromInvoice(payment)
		}
	}

	/**
	 * apply replays the stored tag list in full. It is not added to a view's chips a second time
	 * by this class unless the view's implementation does so.
	 */
	inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) : ViewCommand<PaymentView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.addTagsToChips(tags)
		}
	}

	inner class SetTagsVisibilityCommand(val isVisible: Boolean) : ViewCommand<PaymentView>("setTagsVisibility", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.setTagsVisibility(isVisible)
		}
	}

	inner class ShowSelectedContractorFromCommand(val contractor: ContractorDtoRealm) : ViewCommand<PaymentView>("showSelectedContractorFrom", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectedContractorFrom(contractor)
		}
	}

	inner class ShowSelectedContractorToCommand(val contractor: ContractorDtoRealm) : ViewCommand<PaymentView>("showSelectedContractorTo", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.showSelectedContractorTo(contractor)
		}
	}

	/**
	 * Replay follows each command's position in the queue, not the order in which these classes
	 * are declared; a repeated initViewModel call moves its command to the end.
	 */
	inner class InitViewModelCommand(val userSession: UserSession, val mode: TransactionMode) : ViewCommand<PaymentView>("initViewModel", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: PaymentView) {
			mvpView.initViewModel(userSession, mode)
		}
	}
}
