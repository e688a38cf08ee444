/*
 * Records each call made on the picking screen's view as a command object, so Moxy can deliver it
 * to the views attached now and to views that attach later. Each override wraps its arguments in a
 * command and hands it to the queue. It then forwards the call to every attached view and marks
 * the command as applied. The queue's strategy decides what is kept. AddToEndSingleStrategy
 * commands replace an earlier command with the same tag and are replayed on reattach.
 * OneExecutionStateStrategy commands are kept only until they have run once.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectViewItem

/**
 * Implements ChooseClientObjectView itself, so a presenter can call it just like the real view
 * while views come and go.
 */
open class `ChooseClientObjectView$$State` : MvpViewState<ChooseClientObjectView>(), ChooseClientObjectView {

	override fun showObjects(items: List<SelectClientProjectViewItem>) {
		val command = ShowObjectsCommand(items)
		// The command is queued before the view check, so with no view attached it is still stored
		// and runs when a view attaches.
		viewCommands.beforeApply(command)
		// Returns without afterApply and leaves the command in the queue; this is what lets a
		// one-shot command fire on the next attach.
		if (hasNotView()) return
		views.forEach { it.showObjects(items) }
		// Lets the strategy drop the command once it has run: one-shot commands are removed here,
		// while replayable ones stay.
		viewCommands.afterApply(command)
	}

	override fun showTitle(title: String) {
		val command = ShowTitleCommand(title)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showTitle(title) }
		viewCommands.afterApply(command)
	}

	override fun performSearch(query: String) {
		val command = PerformSearchCommand(query)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.performSearch(query) }
		viewCommands.afterApply(command)
	}

	override fun selectPage(page: Int) {
		val command = SelectPageCommand(page)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.selectPage(page) }
		viewCommands.afterApply(command)
	}

	override fun showError(error: AppError) {
		val command = ShowErrorCommand(error)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showError(error) }
		viewCommands.afterApply(command)
	}

	override fun showMessage(text: String, duration: Int?) {
		val command = ShowMessageCommand(text, duration)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(text, duration) }
		viewCommands.afterApply(command)
	}

	override fun showMessage(messageRes: Int, duration: Int?) {
		// ShowMessage1Command carries the resource-id overload; it shares the showMessage tag with
		// the text overload, but both are one-shot, so neither removes the other.
		val command = ShowMessage1Command(messageRes, duration)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showMessage(messageRes, duration) }
		viewCommands.afterApply(command)
	}

	override fun showDialog(title: CharSequence, message: CharSequence, positiveButton: Int, negativeButton: Int, neutralButton: Int, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?, onNeutral: (() -> Unit)?, cancelable: Boolean) {
		val command = ShowDialogCommand(title, message, positiveButton, negativeButton, neutralButton, onPositive, onNegative, onNeutral, cancelable)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showDialog(title, message, positiveButton, negativeButton, neutralButton, onPositive, onNegative, onNeutral, cancelable) }
		viewCommands.afterApply(command)
	}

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

	/**
	 * The title is replayed on reattach, and a newer title replaces this command because the
	 * strategy keys on the showTitle tag.
	 */
	inner class ShowTitleCommand(val title: String) : ViewCommand<ChooseClientObjectView>("showTitle", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showTitle(title)
	}

	/**
	 * Showing and hiding progress are one-shot, so a view that attaches after both have run
	 * receives neither.
	 */
	inner class ShowProgressCommand : ViewCommand<ChooseClientObjectView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showProgress()
	}

	inner class HideProgressCommand : ViewCommand<ChooseClientObjectView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.hideProgress()
	}

	inner class ShowDialogCommand(
			val title: CharSequence,
			val message: CharSequence,
			val positiveButton: Int,
			val negativeButton: Int,
			val neutralButton: Int,
			val onPositive: (() -> Unit)?,
			val onNegative: (() -> Unit)?,
			val onNeutral: (() -> Unit)?,
			val cancelable: Boolean
	) : ViewCommand<ChooseClientObjectView>("showDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showDialog(title, message, positiveButton, negativeButton, neutralButton, onPositive, onNegative, onNeutral, cancelable)
	}

	inner class ShowMessage1Command(val messageRes: Int, val duration: Int?) : ViewCommand<ChooseClientObjectView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showMessage(messageRes, duration)
	}

	inner class ShowMessageCommand(val text: String, val duration: Int?) : ViewCommand<ChooseClientObjectView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showMessage(text, duration)
	}

	inner class ShowErrorCommand(val error: AppError) : ViewCommand<ChooseClientObjectView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showError(error)
	}

	inner class SelectPageCommand(val page: Int) : ViewCommand<ChooseClientObjectView>("selectPage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.selectPage(page)
	}

	/**
	 * Only the latest query is kept, so a reattached view re-runs the search it last had.
	 */
	inner class PerformSearchCommand(val query: String) : ViewCommand<ChooseClientObjectView>("performSearch", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.performSearch(query)
	}

	/**
	 * A reattached view is shown only the last list that was sent, never an earlier one.
	 */
	inner class ShowObjectsCommand(val items: List<SelectClientProjectViewItem>) : ViewCommand<ChooseClientObjectView>("showObjects", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: ChooseClientObjectView) = mvpView.showObjects(items)
	}
}
