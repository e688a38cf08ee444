/*
 * Each AppView call becomes a Command whose lambda holds the call's arguments. dispatch hands the
 * command to Moxy's command queue and then to the attached views.
 */
package ru.dalvozo.presentation.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

/**
 * Queues AppView's commands for the activity; every one of them runs once.
 */
class `AppView$$State` : MvpViewState<AppView>(), AppView {

    private fun dispatch(command: ViewCommand<AppView>) {
        // beforeApply runs even when no view is attached, so a one-execution command is held and
        // applied when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // afterApply lets the strategy drop the command once the views have run it, so it is not
        // replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Both overloads share the tag "showMessage"; each lambda reaches its overload through the
     * type of the argument it captures.
     */
    override fun showMessage(messageRes: Int, argRes: Int?) =
        dispatch(Command("showMessage") { it.showMessage(messageRes, argRes) })

    override fun showMessage(message: String, argRes: Int?) =
        dispatch(Command("showMessage") { it.showMessage(message, argRes) })

    override fun showError(error: AppError) = dispatch(Command("showError") { it.showError(error) })

    override fun showError(error: Throwable) = dispatch(Command("showError") { it.showError(error) })

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int,
        neutralTextRes: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onNeutralClick: (() -> Unit)?,
        cancelable: Boolean
    ) = dispatch(Command("showDialog") {
        it.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    })

    override fun openLink(url: String) = dispatch(Command("openLink") { it.openLink(url) })

    override fun showProgress() = dispatch(Command("showProgress") { it.showProgress() })

    override fun hideProgress() = dispatch(Command("hideProgress") { it.hideProgress() })

    /**
     * The strategy is fixed here, so every command this class builds runs once; the tag only names
     * the command in the queue.
     */
    private class Command(tag: String, private val action: (AppView) -> Unit) :
        ViewCommand<AppView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: AppView) = action(view)
    }
}
