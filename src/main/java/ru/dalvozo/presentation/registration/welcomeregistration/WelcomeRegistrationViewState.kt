/*
 * Moxy view-state proxy for WelcomeRegistrationView. Every call becomes a command that is recorded
 * in viewCommands via beforeApply, forwarded to each attached view, and marked done via
 * afterApply. The onboarding list stays queued for replay. Errors, messages and dialogs are
 * one-shot, and when no view is attached they wait in the queue until one does.
 */
package ru.dalvozo.presentation.registration.welcomeregistration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfoViewModel

class `WelcomeRegistrationView$$State` : MvpViewState<WelcomeRegistrationView>(),
									 WelcomeRegistrationView {
	/**
	 * Called by the presenter's onboarding subscription; under AddToEndSingleStrategy a second
	 * call replaces the first in the queue.
	 */
	override fun showOnBoarding(onBoardingPages: List<OnBoardingPageInfoViewModel>) {
		val command = ShowOnBoardingCommand(onBoardingPages)
		this.viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showOnBoarding(onBoardingPages)
		}

		// afterApply leaves this command queued, so a re-created fragment gets the pages without
		// another repository call.
		this.viewCommands.afterApply(command)
	}

	override fun showError(error: AppError) {
		val command = ShowErrorCommand(error)
		this.viewCommands.beforeApply(command)

		// Returning early skips afterApply, so an error raised with no view stays queued and is
		// shown once on the next attach.
		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showError(error)
		}

		this.viewCommands.afterApply(command)
	}

	override fun showMessage(
		message: String,
		length: Int?) {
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

	override fun showMessage(
		message: Int,
		length: Int?) {
		// Kept as ShowMessage1Command so each showMessage overload keeps its own argument types.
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
		isCancelable: Boolean) {
		val command = ShowDialogCommand(
			title, message,
			positiveLabelRes, negativeLabelRes, neutralLabelRes,
			onPositiveClick, onNegativeClick, onNeutralClick, isCancelable
		)
		// All dialog arguments, click lambdas included, are captured so a replay shows the same
		// dialog with the same callbacks.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showDialog(
				title, message,
				positiveLabelRes, negativeLabelRes, neutralLabelRes,
				onPositiveClick, onNegativeClick, onNeutralClick, isCancelable)
		}

		viewCommands.afterApply(command)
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
	) : ViewCommand<WelcomeRegistrationView>(
		"showDialog",
		OneExecutionStateStrategy::class.java) {
		override fun apply(view: WelcomeRegistrationView) = view.showDialog(
			title, message,
			positiveLabelRes, negativeLabelRes, neutralLabelRes,
			onPositiveClick, onNegativeClick, onNeutralClick, isCancelable
		)
	}

	inner class ShowErrorCommand(
		val error: AppError
	) : ViewCommand<WelcomeRegistrationView>(
		"showError",
		OneExecutionStateStrategy::class.java) {
		override fun apply(view: WelcomeRegistrationView) = view.showError(error)
	}

	inner class ShowMessage1Command(
		val message: Int,
		val length: Int?
	) : ViewCommand<WelcomeRegistrationView>(
		"showMessage",
		OneExecutionStateStrategy::class.java) {
		override fun apply(view: WelcomeRegistrationView) = view.showMessage(message, length)
	}

	inner class ShowMessageCommand(
		val message: String,
		val length: Int?
	) : ViewCommand<WelcomeRegistrationView>(
		"showMessage",
		OneExecutionStateStrategy::class.java) {
		override fun apply(view: WelcomeRegistrationView) = view.showMessage(message, length)
	}

	inner class ShowOnBoardingCommand(
		val onBoardingPages: List<OnBoardingPageInfoViewModel>
	) : ViewCommand<WelcomeRegistrationView>(
		"showOnBoarding",
		AddToEndSingleStrategy::class.java) {

		/**
		 * Uses a block body but behaves like the expression-bodied commands above.
		 */
		override fun apply(view: WelcomeRegistrationView) {
			view.showOnBoarding(onBoardingPages)
		}

	}
}
