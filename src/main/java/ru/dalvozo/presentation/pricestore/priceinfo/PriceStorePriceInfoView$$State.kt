/*
 * Records each PriceStorePriceInfoView call as a command and forwards it to every attached view,
 * so Moxy can replay commands to a view that attaches later. Each method builds its command and
 * passes it to viewCommands.beforeApply, which lets the command's strategy update the queue. It
 * returns early when no view is attached; otherwise it calls every view and then afterApply. The
 * price info command keeps only its latest instance, while the other commands run once.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

/**
 * Implements the view interface itself, so the presenter calls these methods as if on a real view.
 */
class `PriceStorePriceInfoView$$State` : MvpViewState<PriceStorePriceInfoView>(), PriceStorePriceInfoView {

  //
  //  PriceStorePriceInfoView
  //

  override fun showPriceInfo(priceInfoViewModel: PriceStorePriceInfoViewModelImpl) {
    val command = ShowPriceInfoCommand(priceInfoViewModel)
    // beforeApply runs before the view check, so calls made while detached are still queued and
    // delivered on attach.
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.showPriceInfo(priceInfoViewModel) }
    // afterApply lets the strategy keep or remove the command once every attached view has
    // received it.
    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy removes any earlier queued command with this tag before appending, so a
   * re-attached view receives only the latest price info, for example the one from the reload
   * after a purchase.
   */
  inner class ShowPriceInfoCommand(val priceInfoViewModel: PriceStorePriceInfoViewModelImpl)
    : ViewCommand<PriceStorePriceInfoView>(
      "showPriceInfo",
      AddToEndSingleStrategy::class.java
    ) {

    /**
     * Invoked by Moxy when it replays the queue to a newly attached view.
     */
    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showPriceInfo(priceInfoViewModel)
    }
  }

  //
  //  BaseView
  //

  override fun showError(error: AppError) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.showError(error) }
    viewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy drops the command from the queue once it has been applied, so an
   * error already shown is not shown again on re-attach.
   */
  inner class ShowErrorCommand(val error: AppError)
    : ViewCommand<PriceStorePriceInfoView>(
      "showError",
      OneExecutionStateStrategy::class.java
    ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showError(error)
    }
  }

  override fun showMessage(message: String, messageText: Int?) {
    val command = ShowMessageCommand(message, messageText)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.showMessage(message, messageText) }
    viewCommands.afterApply(command)
  }

  inner class ShowMessageCommand(val message: String, val messageText: Int?)
    : ViewCommand<PriceStorePriceInfoView>(
      "showMessage",
      OneExecutionStateStrategy::class.java
    ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showMessage(message, messageText)
    }
  }

  override fun showMessage(messageResId: Int, messageType: Int?) {
    val command = ShowMessage1Command(messageResId, messageType)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.showMessage(messageResId, messageType) }
    viewCommands.afterApply(command)
  }

  /**
   * Shares the tag showMessage with ShowMessageCommand; the differing class name only tells the
   * two overloads apart.
   */
  inner class ShowMessage1Command(val resId: Int, val messageType: Int?)
    : ViewCommand<PriceStorePriceInfoView>(
      "showMessage",
      OneExecutionStateStrategy::class.java
    ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showMessage(resId, messageType)
    }
  }

  override fun showDialog(
    message: CharSequence,
    title: CharSequence,
    positiveText: Int,
    negativeText: Int,
    neutralText: Int,
    onPositiveClick: (() -> Unit)?,
    onNegativeClick: (() -> Unit)?,
    onNeutralClick: (() -> Unit)?,
    cancelable: Boolean
  ) {
    val command = ShowDialogCommand(
      message, title, positiveText, negativeText, neutralText,
      onPositiveClick, onNegativeClick, onNeutralClick, cancelable
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view ->
      view.showDialog(
        message, title, positiveText, negativeText, neutralText,
        onPositiveClick, onNegativeClick, onNeutralClick, cancelable
      )
    }
    viewCommands.afterApply(command)
  }

  /**
   * Holds the click callbacks themselves, so a dialog replayed later calls the lambdas captured
   * when showDialog was invoked.
   */
  inner class ShowDialogCommand(
    val message: CharSequence,
    val title: CharSequence,
    val positiveText: Int,
    val negativeText: Int,
    val neutralText: Int,
    val onPositiveClick: (() -> Unit)?,
    val onNegativeClick: (() -> Unit)?,
    val onNeutralClick: (() -> Unit)?,
    val cancelable: Boolean
  ) : ViewCommand<PriceStorePriceInfoView>(
    "showDialog",
    OneExecutionStateStrategy::class.java
  ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showDialog(
        message, title, positiveText, negativeText, neutralText,
        onPositiveClick, onNegativeClick, onNeutralClick, cancelable
      )
    }
  }

  //
  //  HasProgressIndicator
  //

  override fun showProgress() {
    // With no view attached, showProgress and hideProgress are both queued and replayed in call
    // order, so the indicator ends up hidden after a finished load.
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.showProgress() }
    viewCommands.afterApply(command)
  }

  inner class ShowProgressCommand
    : ViewCommand<PriceStorePriceInfoView>(
      "showProgress",
      OneExecutionStateStrategy::class.java
    ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.showProgress()
    }
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { view -> view.hideProgress() }
    viewCommands.afterApply(command)
  }

  inner class HideProgressCommand
    : ViewCommand<PriceStorePriceInfoView>(
      "hideProgress",
      OneExecutionStateStrategy::class.java
    ) {

    override fun apply(mvpView: PriceStorePriceInfoView) {
      mvpView.hideProgress()
    }
  }
}
