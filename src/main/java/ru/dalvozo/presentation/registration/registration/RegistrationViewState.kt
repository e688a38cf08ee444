/*
 * Moxy view-state proxy for RegistrationView. The presenter calls these methods, and each one
 * wraps its arguments in a command, records it in viewCommands, forwards the call to every
 * attached view, and then marks it applied. The Moxy strategy named in each command's constructor
 * decides what stays queued for views that attach later. Every method keeps the order beforeApply,
 * dispatch, afterApply.
 */
package ru.dalvozo.presentation.registration.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.entity.errors.AppError

/**
 * Implements RegistrationView so the presenter can use it as its view; views is the set of
 * currently attached views that Moxy keeps.
 */
class `RegistrationView$$State` : MvpViewState<RegistrationView>(), RegistrationView {

	override fun setCountry(countryCode: CountryCode, clearPhone: Boolean) {
		val command = SetCountryCommand(countryCode, clearPhone)
		// Recording comes before the view check, so a call made while no view is attached still
		// reaches the queue and is replayed on attach.
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.setCountry(countryCode, clearPhone)
		}

		// Under AddToEndSingleStrategy the command stays queued after this and replaces any
		// earlier setCountry, so a re-created screen gets the last country again.
		this.viewCommands.afterApply(command)
	}

	override fun showError(error: AppError) {
		val command = ShowErrorCommand(error)
		this.viewCommands.beforeApply(command)

		// Returning here skips afterApply, so this one-shot command stays queued and runs once
		// when a view attaches; when views are present it runs now and afterApply drops it.
		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showError(error)
		}

		this.viewCommands.afterApply(command)
	}

	override fun showMessage(message: String, length: Int?) {
		val command = ShowMessageCommand(message, length)
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showMessage(message, length)
		}

		this.viewCommands.afterApply(command)
	}

	override fun showMessage(message: Int, length: Int?) {
		val command = ShowMessage1Command(message, length)
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showMessage(message, length)
		}

		this.viewCommands.afterApply(command)
	}

	override fun showDialog(
		title: CharSequence,
		message: CharSequence,
		positiveLabelRes: Int,
		negativeLabelRes: Int,
		neutralLabelRes: Int,
		onPositiveClick: (() -> Unit)?,
		onNegativeClick: (() -> Unit)?,
		onNeutralClick: (() -> Unit)?,
		isCancelable: Boolean
	) {
		val command = ShowDialogCommand(
			title, message,
			positiveLabelRes, negativeLabelRes, neutralLabelRes,
			onPositiveClick, onNegativeClick, onNeutralClick, isCancelable
		)
		// The command holds the click lambdas, so they stay referenced for as long as the command
		// waits in the queue.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showDialog(
				title, message,
				positiveLabelRes, negativeLabelRes, neutralLabelRes,
				onPositiveClick, onNegativeClick, onNeutralClick, isCancelable
			)
		}

		viewCommands.afterApply(command)
	}

	override fun showProgress() {
		// Show and hide are both one-shot, so a show and a hide queued with no view are replayed
		// in that order on attach.
		val command = ShowProgressCommand()
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showProgress()
		}

		this.viewCommands.afterApply(command)
	}

	override fun hideProgress() {
		val command = HideProgressCommand()
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.hideProgress()
		}

		this.viewCommands.afterApply(command)
	}

	/**
	 * Each command's apply repeats the original call on one view while the queue is replayed.
	 */
	inner class HideProgressCommand : ViewCommand<RegistrationView>(
		"hideProgress",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RegistrationView) = view.hideProgress()
	}

	inner class ShowProgressCommand : ViewCommand<RegistrationView>(
		"showProgress",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: RegistrationView) = view.showProgress()
	}

	inner class ShowDialogCommand(
		val title: CharSequence,
		val message: CharSequence,
		val positiveLabelRes: Int,
		val negativeLabelRes: Int,
		val neutralLabelRes: Int,
		val onPositiveClick: (() -> Unit)?,
		val onNegativeClick: (() -> Unit)?,
		val onNeutralClick: (() -> Unit)?,
		val isCancelable: Boolean
	) : ViewCommand<RegistrationView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RegistrationView) = view.showDialog(
			title, message,
			positiveLabelRes, negativeLabelRes, neutralLabelRes,
			onPositiveClick, onNegativeClick, onNeutralClick, isCancelable
		)
	}

	/**
	 * Carries the Int overload of showMessage; both message commands use the tag "showMessage".
	 */
	inner class ShowMessage1Command(
		val message: Int,
		val length: Int?
	) : ViewCommand<RegistrationView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RegistrationView) = view.showMessage(message, length)
	}

	inner class ShowMessageCommand(
		val message: String,
		val length: Int?
	) : ViewCommand<RegistrationView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RegistrationView) = view.showMessage(message, length)
	}

	inner class ShowErrorCommand(
		val error: AppError
	) : ViewCommand<RegistrationView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RegistrationView) = view.showError(error)
	}

	/**
	 * This is the only command here with AddToEndSingleStrategy, which matches the annotation on
	 * RegistrationView.setCountry.
	 */
	inner class SetCountryCommand(
		val countryCode: CountryCode,
		val clearPhone: Boolean
	) : ViewCommand<RegistrationView>("setCountry", AddToEndSingleStrategy::class.java) {
		override fun apply(view: RegistrationView) = view.setCountry(countryCode, clearPhone)
	}
}
