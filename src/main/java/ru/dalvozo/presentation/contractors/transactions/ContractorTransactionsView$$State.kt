/*
 * Records each call made on the contractor transactions view as a Moxy command, so the screen can
 * be restored after it is recreated. Each override builds a command and passes it to
 * viewCommands.beforeApply, which lets the command's strategy update the queue. It then forwards
 * the call to every attached view and finally calls afterApply. When no view is attached the
 * method returns right after queuing, and the queue is replayed to the next view that attaches.
 * Commands with AddToEndSingleStrategy keep only the latest call per tag and are replayed on every
 * attach, while OneExecutionStateStrategy commands are dropped once a view has received them.
 */
package ru.dalvozo.presentation.contractors.transactions

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a view.
 * Every method keeps the same order, beforeApply then delivery then afterApply, and a new method
 * must keep it too. The strategy of each command is fixed here in code, not read from the
 * interface annotations.
 */
class `ContractorTransactionsView$$State`
    : MvpViewState<ContractorTransactionsView>(),
    ContractorTransactionsView {

    // There are no arguments, but AddToEndSingleStrategy still matters: repeated calls collapse to
    // one queued command, so a reattached view refreshes the count once rather than once per call.
    override fun showTransactionCount() {
        val command = ShowTransactionCountCommand()
        // The command is queued before the view check, so a call made while the screen is detached
        // is kept and delivered later.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and skips afterApply, so even a one-shot
        // command stays queued until the next view attaches.
        if (hasNotView()) {
            return
        }

        // Moxy lets several views share one state object, and each attached view receives the
        // call.
        views.forEach { view ->
            view.showTransactionCount()
        }

        // For one-shot strategies this removes the command once it has been delivered, while an
        // AddToEndSingle command stays queued for later replay.
        viewCommands.afterApply(command)
    }

    // One-shot, so a view attached after delivery does not reopen the menu from the queue.
    override fun showFabMenu() {
        val command = ShowFabMenuCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showFabMenu()
        }

        viewCommands.afterApply(command)
    }

    // Both arguments are stored in the command, so a view that attaches later receives the same
    // pair once.
    override fun openSelectMoneyTypeDialog(moneyType: ContractorMoneyType, contractorName: String) {
        val command = OpenSelectMoneyTypeDialogCommand(moneyType, contractorName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openSelectMoneyTypeDialog(moneyType, contractorName)
        }

        viewCommands.afterApply(command)
    }

    override fun openFilter(filter: ContractorTransactionsFilter) {
        val command = OpenFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    override fun showMoneyType(moneyType: ContractorMoneyType) {
        val command = ShowMoneyTypeCommand(moneyType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showMoneyType(moneyType)
        }

        viewCommands.afterApply(command)
    }

    // Example: with no view attached, showFilter(a) and then showFilter(b) leave only b queued,
    // because the tag is shared, and the next view is given b once. Each later attach is given b
    // again.
    override fun showFilter(filter: ContractorTransactionsFilter) {
        val command = ShowFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    // One-shot, so a recreated view does not run the query again through replay.
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.performSearch(query)
        }

        viewCommands.afterApply(command)
    }

    // The command keeps the list it was given, and only the newest call survives in the queue, so
    // a recreated view redraws from the most recent list.
    override fun showTransactions(items: List<ViewItem<out ViewDataBinding>>) {
        val command = ShowTransactionsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showTransactions(items)
        }

        viewCommands.afterApply(command)
    }

    // The contractor and session are held together, and the last pair is replayed to every view
    // that attaches.
    override fun showContractorTransactionsInfo(contractor: ContractorDtoRealm, session: UserSession) {
        val command = ShowContractorTransactionsInfoCommand(contractor, session)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showContractorTransactionsInfo(contractor, session)
        }

        viewCommands.afterApply(command)
    }

    // Errors are one-shot: they go to the current view, or to the next view if none is attached,
    // and are then discarded.
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showMessage(message, duration)
        }

        viewCommands.afterApply(command)
    }

    // This string-resource overload has its own command class but the same "showMessage" tag as
    // the text overload. Both are one-shot, so each queued message is delivered once.
    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(messageRes, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showMessage(messageRes, duration)
        }

        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: Int,
        negativeButtonText: Int,
        neutralButtonText: Int,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?,
        neutralAction: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The command captures the button callbacks along with the texts, so a dialog queued while
        // detached runs these same lambdas when shown on the next view.
        val command = ShowDialogCommand(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            neutralButtonText,
            positiveAction,
            negativeAction,
            neutralAction,
            cancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showDialog(
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                neutralButtonText,
                positiveAction,
                negativeAction,
                neutralAction,
                cancelable
            )
        }

        viewCommands.afterApply(command)
    }

    // One-shot: a view attached after delivery is not told again that progress is showing. Only a
    // call made while no view was attached waits in the queue.
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    // Also one-shot, so a call made while detached is queued and delivered once.
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    // Each command pairs a tag (the method name) with a strategy class. The strategy compares tags
    // when deciding which queued commands to replace, and apply repeats the stored call.
    inner class ShowTransactionCountCommand
        : ViewCommand<ContractorTransactionsView>(
        "showTransactionCount",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showTransactionCount()
        }
    }

    // The strategy classes here must match the annotations on the interface method, since the
    // state uses these and not the annotations.
    inner class ShowFabMenuCommand
        : ViewCommand<ContractorTransactionsView>(
        "showFabMenu",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showFabMenu()
        }
    }

    inner class OpenSelectMoneyTypeDialogCommand(
        val moneyType: ContractorMoneyType,
        val contractorName: String
    ) : ViewCommand<ContractorTransactionsView>(
        "openSelectMoneyTypeDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.openSelectMoneyTypeDialog(moneyType, contractorName)
        }
    }

    inner class OpenFilterCommand(
        val filter: ContractorTransactionsFilter
    ) : ViewCommand<ContractorTransactionsView>(
        "openFilter",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.openFilter(filter)
        }
    }

    inner class ShowMoneyTypeCommand(
        val moneyType: ContractorMoneyType
    ) : ViewCommand<ContractorTransactionsView>(
        "showMoneyType",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showMoneyType(moneyType)
        }
    }

    inner class ShowFilterCommand(
        val filter: ContractorTransactionsFilter
    ) : ViewCommand<ContractorTransactionsView>(
        "showFilter",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showFilter(filter)
        }
    }

    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<ContractorTransactionsView>(
        "performSearch",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.performSearch(query)
        }
    }

    inner class ShowTransactionsCommand(
        val items: List<ViewItem<out ViewDataBinding>>
    ) : ViewCommand<ContractorTransactionsView>(
        "showTransactions",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showTransactions(items)
        }
    }

    inner class ShowContractorTransactionsInfoCommand(
        val contractor: ContractorDtoRealm,
        val session: UserSession
    ) : ViewCommand<ContractorTransactionsView>(
        "showContractorTransactionsInfo",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showContractorTransactionsInfo(contractor, session)
        }
    }

    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ContractorTransactionsView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val duration: Int?
    ) : ViewCommand<ContractorTransactionsView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showMessage(message, duration)
        }
    }

    // Shares its tag with ShowMessageCommand. Under a replacing strategy, a call of either
    // overload would remove a queued call of the other.
    inner class ShowMessage1Command(
        val messageRes: Int,
        val duration: Int?
    ) : ViewCommand<ContractorTransactionsView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    // All nine arguments are kept as fields, so a deferred dialog gets the same texts, buttons,
    // callbacks and cancel flag.
    inner class ShowDialogCommand(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButtonText: Int,
        val negativeButtonText: Int,
        val neutralButtonText: Int,
        val positiveAction: (() -> Unit)?,
        val negativeAction: (() -> Unit)?,
        val neutralAction: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<ContractorTransactionsView>(
        "showDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showDialog(
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                neutralButtonText,
                positiveAction,
                negativeAction,
                neutralAction,
                cancelable
            )
        }
    }

    // These two commands are independent, so one-shot delivery does not pair a queued show with a
    // later hide.
    inner class ShowProgressCommand
        : ViewCommand<ContractorTransactionsView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<ContractorTransactionsView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ContractorTransactionsView) {
            mvpView.hideProgress()
        }
    }
}
