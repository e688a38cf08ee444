/*
 * Stands between ActivationPresenter and its attached views. Each ActivationView call is wrapped
 * in a command, given to the command queue through beforeApply, delivered to every attached view,
 * and then reported through afterApply. Every command here uses OneExecutionStateStrategy, under
 * which beforeApply queues the command and afterApply removes it. A call made while no view is
 * attached therefore waits in the queue and runs once on the next attach; after it has been
 * delivered it is not replayed on later attaches.
 */
package ru.dalvozo.presentation.registration.activation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError

class `ActivationView$$State` : MvpViewState<ActivationView>(), ActivationView {

	override fun codeUpdated() {
		val command = CodeUpdatedCommand()
		viewCommands.beforeApply(command)
		// Returning here skips afterApply, which is what leaves the command queued for the next
		// view.
		if (hasNotView()) return
		// Every attached view gets the call. With one fragment that means a single call.
		views.forEach { it.codeUpdated() }
		viewCommands.afterApply(command)
	}

	/**
	 * The tag string is the view method's name. The strategy class tells the queue how to treat
	 * the command around delivery.
	 */
	inner class CodeUpdatedCommand : ViewCommand<ActivationView>("codeUpdated", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.codeUpdated()
	}

	override fun showError(error: AppError) {
		val command = ShowErrorCommand(error)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showError(error) }
		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String, length: Int?) {
		val command = ShowMessageCommand(message, length)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(message, length) }
		viewCommands.afterApply(command)
	}

	override fun showMessage(messageRes: Int, length: Int?) {
		val command = ShowMessage1Command(messageRes, length)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(messageRes, length) }
		viewCommands.afterApply(command)
	}

	/**
	 * The dialog command keeps the three click lambdas until it is delivered, so a queued dialog
	 * still runs the callbacks it was given.
	 */
	override fun showDialog(title: CharSequence, message: CharSequence, positiveLabelRes: Int, negativeLabelRes: Int, neutralLabelRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, isCancelable: Boolean) {
		val command = ShowDialogCommand(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable) }
		viewCommands.afterApply(command)
	}

	override fun showProgress() {
		val command = ShowProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showProgress() }
		viewCommands.afterApply(command)
	}

	/**
	 * Progress show and hide are separate commands. If both are issued while detached, both replay
	 * in order on attach, so the view ends with progress hidden.
	 */
	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.hideProgress() }
		viewCommands.afterApply(command)
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<ActivationView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.showError(error)
	}

	inner class ShowMessageCommand(val message: String, val length: Int?) : ViewCommand<ActivationView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.showMessage(message, length)
	}

	/**
	 * The second showMessage overload gets its own command class, but it shares the tag
	 * "showMessage" with the string version.
	 */
	inner class ShowMessage1Command(val messageRes: Int, val length: Int?) : ViewCommand<ActivationView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.showMessage(messageRes, length)
	}

	inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveLabelRes: Int, val negativeLabelRes: Int, val neutralLabelRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val isCancelable: Boolean) : ViewCommand<ActivationView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
	}

	inner class ShowProgressCommand : ViewCommand<ActivationView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.showProgress()
	}

	inner class HideProgressCommand : ViewCommand<ActivationView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ActivationView) = mvpView.hideProgress()
	}
}
