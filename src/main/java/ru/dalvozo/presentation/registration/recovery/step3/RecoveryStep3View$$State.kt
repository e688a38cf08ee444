/*
 * Stands between RecoveryStep3Presenter and its attached views. Each view method wraps its
 * arguments in a command, lets the command queue apply that command's strategy, and then forwards
 * the call to every attached view. When no view is attached, the method returns after queuing, so
 * the command waits and is applied once a view attaches. AddToEndSingleStrategy commands keep only
 * their latest instance for replay. OneExecutionStateStrategy commands are dropped once they have
 * run.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError

class `RecoveryStep3View$$State` : MvpViewState<RecoveryStep3View>(), RecoveryStep3View {

	override fun enableNextButton(enable: Boolean) {
		val currentCommand = EnableNextButtonCommand(enable)
		// beforeApply must run before the view check, so that a call made while no view is
		// attached is still stored for later.
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.enableNextButton(enable)
		}

		// afterApply lets the strategy drop one-shot commands that have now been delivered.
		viewCommands.afterApply(currentCommand)
	}

	override fun showError(error: AppError) {
		val currentCommand = ShowErrorCommand(error)
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.showError(error)
		}

		viewCommands.afterApply(currentCommand)
	}

	override fun showMessage(text: String, messageRes: Int?) {
		val currentCommand = ShowMessageCommand(text, messageRes)
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.showMessage(text, messageRes)
		}

		viewCommands.afterApply(currentCommand)
	}

	override fun showMessage(messageRes: Int, extendDelay: Int?) {
		// This second showMessage overload shares the showMessage tag with the text-based one but
		// carries a resource id and an optional delay.
		val currentCommand = ShowMessage1Command(messageRes, extendDelay)
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.showMessage(messageRes, extendDelay)
		}

		viewCommands.afterApply(currentCommand)
	}

	/**
	 * The dialog's action lambdas are held inside the command until it runs.
	 */
	override fun showDialog(title: CharSequence, message: CharSequence, positiveLabelRes: Int, negativeLabelRes: Int, neutralLabelRes: Int, positiveAction: (() -> Unit)?, negativeAction: (() -> Unit)?, neutralAction: (() -> Unit)?, isCancelable: Boolean) {
		val currentCommand = ShowDialogCommand(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, positiveAction, negativeAction, neutralAction, isCancelable)
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, positiveAction, negativeAction, neutralAction, isCancelable)
		}

		viewCommands.afterApply(currentCommand)
	}

	override fun showProgress() {
		val currentCommand = ShowProgressCommand()
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.showProgress()
		}

		viewCommands.afterApply(currentCommand)
	}

	override fun hideProgress() {
		val currentCommand = HideProgressCommand()
		viewCommands.beforeApply(currentCommand)

		if (hasNotView()) return

		views.forEach {
			it.hideProgress()
		}

		viewCommands.afterApply(currentCommand)
	}

	/**
	 * Only the latest enable value stays in the queue, so a recreated view gets the current button
	 * state without each earlier toggle.
	 */
	inner class EnableNextButtonCommand(val enable: Boolean) : ViewCommand<RecoveryStep3View>("enableNextButton", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.enableNextButton(enable)
		}
	}

	/**
	 * An error runs once, so a view attached later does not see the same error again.
	 */
	inner class ShowErrorCommand(val error: AppError) : ViewCommand<RecoveryStep3View>("showError", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.showError(error)
		}
	}

	inner class ShowMessageCommand(val text: String, val messageRes: Int?) : ViewCommand<RecoveryStep3View>("showMessage", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.showMessage(text, messageRes)
		}
	}

	inner class ShowMessage1Command(val messageRes: Int, val extendDelay: Int?) : ViewCommand<RecoveryStep3View>("showMessage", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.showMessage(messageRes, extendDelay)
		}
	}

	inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveLabelRes: Int, val negativeLabelRes: Int, val neutralLabelRes: Int, val positiveAction: (() -> Unit)?, val negativeAction: (() -> Unit)?, val neutralAction: (() -> Unit)?, val isCancelable: Boolean) : ViewCommand<RecoveryStep3View>("showDialog", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, positiveAction, negativeAction, neutralAction, isCancelable)
		}
	}

	/**
	 * Showing and hiding progress are one-shot, so once both have run, a view attached later gets
	 * neither.
	 */
	inner class ShowProgressCommand : ViewCommand<RecoveryStep3View>("showProgress", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.showProgress()
		}
	}

	inner class HideProgressCommand : ViewCommand<RecoveryStep3View>("hideProgress", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: RecoveryStep3View) {
			mvpView.hideProgress()
		}
	}
}
