/*
 * Mediates between LoginPresenter and its attached views: every view call becomes a command that
 * is queued through viewCommands and then forwarded to each attached view. By strategy, the login
 * button's enabled state is kept, latest value only, and replayed to a view that attaches again,
 * while errors, messages, dialogs and progress toggles wait only until some view has run them
 * once. With no view attached, a call just stays queued.
 */
package ru.dalvozo.presentation.registration.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

	override fun enableLoginButton(enable: Boolean) {
		val command = EnableLoginButtonCommand(enable)
		// Queueing comes before the view check, so a call made while no view is attached is not
		// lost.
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.enableLoginButton(enable) }
		// Lets the command's strategy drop it from the queue once the views have run it, which
		// one-shot commands do.
		viewCommands.afterApply(command)
	}

	/**
	 * A new command of this class replaces the queued one, so true then false leaves only false to
	 * replay.
	 */
	inner class EnableLoginButtonCommand(val enable: Boolean) : ViewCommand<LoginView>("enableLoginButton", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.enableLoginButton(enable)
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
	 * Separate command for the string-resource overload; its tag string is the same as the text
	 * overload's.
	 */
	override fun showMessage(messageRes: Int, length: Int?) {
		val command = ShowMessage1Command(messageRes, length)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(messageRes, length) }
		viewCommands.afterApply(command)
	}

	/**
	 * A queued dialog keeps its click callbacks alive until a view attaches and shows it.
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
	 * Both progress commands are one-shot and queued in order, so a view returning after a
	 * finished request sees progress shown and then hidden.
	 */
	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.hideProgress() }
		viewCommands.afterApply(command)
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<LoginView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.showError(error)
	}

	inner class ShowMessageCommand(val message: String, val length: Int?) : ViewCommand<LoginView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.showMessage(message, length)
	}

	inner class ShowMessage1Command(val messageRes: Int, val length: Int?) : ViewCommand<LoginView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.showMessage(messageRes, length)
	}

	inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveLabelRes: Int, val negativeLabelRes: Int, val neutralLabelRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val isCancelable: Boolean) : ViewCommand<LoginView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
	}

	inner class ShowProgressCommand : ViewCommand<LoginView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.showProgress()
	}

	inner class HideProgressCommand : ViewCommand<LoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: LoginView) = mvpView.hideProgress()
	}
}
