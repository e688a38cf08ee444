/*
 * Moxy view state for the lock screen. It takes the view's calls, turning each one into a command
 * that is queued, sent to every attached view, and then kept or dropped according to its strategy.
 * A view that attaches later gets the queued commands replayed. Only the PIN state uses
 * AddToEndSingle and so survives for replay; errors, messages, dialogs and progress are one-shot.
 */
package ru.dalvozo.presentation.locker

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.locker.pincode.PinCodeViewState

class `LockScreenView$$State` : MvpViewState<LockScreenView>(), LockScreenView {

	override fun showPinCodeState(state: PinCodeViewState) {
		val command = ShowPinCodeStateCommand(state)
		// The command is queued before the view check, so a call made while detached is not lost.
		viewCommands.beforeApply(command)
		// Returning early skips afterApply, which for a one-shot command would remove it before
		// any view had received it.
		if (hasNotView()) return
		views.forEach { it.showPinCodeState(state) }
		// afterApply runs once, after all views; AddToEndSingle keeps the command, while one-shot
		// removes it.
		viewCommands.afterApply(command)
	}

	/**
	 * A new PIN state replaces the queued one: after INPUT(3) and then ERROR, a view that attaches
	 * gets only ERROR.
	 */
	inner class ShowPinCodeStateCommand(val state: PinCodeViewState) : ViewCommand<LockScreenView>("showPinCodeState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showPinCodeState(state)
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

	/**
	 * Both showMessage overloads use the tag "showMessage" but different command classes, and as
	 * one-shot commands neither replaces the other in the queue.
	 */
	override fun showMessage(messageRes: Int, length: Int?) {
		val command = ShowMessage1Command(messageRes, length)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(messageRes, length) }
		viewCommands.afterApply(command)
	}

	override fun showDialog(title: CharSequence, message: CharSequence, positiveLabelRes: Int, negativeLabelRes: Int, neutralLabelRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, isCancelable: Boolean) {
		// The three click lambdas are stored in the command, and a replay to a later view passes
		// these same objects.
		val command = ShowDialogCommand(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable) }
		viewCommands.afterApply(command)
	}

	/**
	 * Show and hide are separate one-shot commands that are gone once delivered, so a view
	 * attaching later does not learn whether progress is showing.
	 */
	override fun showProgress() {
		val command = ShowProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showProgress() }
		viewCommands.afterApply(command)
	}

	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.hideProgress() }
		viewCommands.afterApply(command)
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<LockScreenView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showError(error)
	}

	inner class ShowMessageCommand(val message: String, val length: Int?) : ViewCommand<LockScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showMessage(message, length)
	}

	inner class ShowMessage1Command(val messageRes: Int, val length: Int?) : ViewCommand<LockScreenView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showMessage(messageRes, length)
	}

	inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveLabelRes: Int, val negativeLabelRes: Int, val neutralLabelRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val isCancelable: Boolean) : ViewCommand<LockScreenView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
	}

	inner class ShowProgressCommand : ViewCommand<LockScreenView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.showProgress()
	}

	inner class HideProgressCommand : ViewCommand<LockScreenView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LockScreenView) = mvpView.hideProgress()
	}
}
