/*
 * Stands between CreateCompanyPresenter and its views: each view call is wrapped in a command,
 * queued through viewCommands and forwarded to every attached view, so a view that attaches later
 * can be brought up to date. The strategy of each command decides what stays queued: the create
 * button's state is kept, latest value only, and replayed on reattach, while errors, messages,
 * dialogs and progress toggles are kept only until a view has run them once. With no view
 * attached, a call is only queued.
 */
package ru.dalvozo.presentation.registration.createcompany

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError

class `CreateCompanyView$$State` : MvpViewState<CreateCompanyView>(), CreateCompanyView {

	override fun enableCreateButton(enable: Boolean) {
		val command = EnableCreateButtonCommand(enable)
		// beforeApply records the command under its strategy first, so it is kept even when the
		// early return below skips every view.
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.enableCreateButton(enable) }
		// afterApply lets the strategy decide whether the command stays queued now that the
		// attached views have run it.
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy replaces any earlier queued command of this class, so toggling the
	 * button five times leaves one command holding the last value.
	 */
	inner class EnableCreateButtonCommand(val enable: Boolean) : ViewCommand<CreateCompanyView>("enableCreateButton", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.enableCreateButton(enable)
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
	 * The string-resource overload has its own command class while sharing the tag string of the
	 * text overload.
	 */
	override fun showMessage(messageRes: Int, length: Int?) {
		val command = ShowMessage1Command(messageRes, length)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(messageRes, length) }
		viewCommands.afterApply(command)
	}

	/**
	 * The click callbacks travel inside the command, so while no view is attached they are held
	 * until one attaches and shows the dialog.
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
	 * Progress toggles are one-shot too, so a view attaching after a finished request gets
	 * showProgress then hideProgress in that order and ends without progress.
	 */
	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.hideProgress() }
		viewCommands.afterApply(command)
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<CreateCompanyView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.showError(error)
	}

	inner class ShowMessageCommand(val message: String, val length: Int?) : ViewCommand<CreateCompanyView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.showMessage(message, length)
	}

	inner class ShowMessage1Command(val messageRes: Int, val length: Int?) : ViewCommand<CreateCompanyView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.showMessage(messageRes, length)
	}

	inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveLabelRes: Int, val negativeLabelRes: Int, val neutralLabelRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val isCancelable: Boolean) : ViewCommand<CreateCompanyView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.showDialog(title, message, positiveLabelRes, negativeLabelRes, neutralLabelRes, onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
	}

	inner class ShowProgressCommand : ViewCommand<CreateCompanyView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.showProgress()
	}

	inner class HideProgressCommand : ViewCommand<CreateCompanyView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CreateCompanyView) = mvpView.hideProgress()
	}
}
