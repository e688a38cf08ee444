/*
 * Moxy-generated view state that stands between the presenter and the attached fragment. Each view
 * method wraps its arguments in a command, lets the command queue record it according to the
 * command's strategy, and, only if a view is attached, calls every attached view and then lets the
 * queue finish the command. Commands still queued when a view attaches are replayed to it by Moxy,
 * so state outlives view recreation.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError

// Generated code, do not modify.
@Suppress("ClassName")
public class `RecoveryStep1View$$State` : MvpViewState<RecoveryStep1View>(), RecoveryStep1View {
  override fun enableNextButton(enable: Boolean) {
    val command = EnableNextButtonCommand(enable)
    // Recording happens before the view check, so the call is kept even when no view is attached.
    viewCommands.beforeApply(command)

    // With no view, afterApply is skipped; a one-execution command therefore stays queued until
    // the next view attaches and runs it.
    if (hasNotView()) {
      return
    }

    views.forEach { it.enableNextButton(enable) }
    // Under AddToEndSingle the command stays in the queue after running, so a recreated view gets
    // the latest enable flag.
    viewCommands.afterApply(command)
  }

  override fun showError(e: AppError) {
    val command = ShowErrorCommand(e)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.showError(e) }
    viewCommands.afterApply(command)
  }

  override fun showMessage(message: String, length: Int?) {
    val command = ShowMessageCommand(message, length)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.showMessage(message, length) }
    viewCommands.afterApply(command)
  }

  override fun showMessage(stringRes: Int, length: Int?) {
    // The 1 in the name tells this overload's command apart from the String one; both share the
    // tag showMessage.
    val command = ShowMessage1Command(stringRes, length)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.showMessage(stringRes, length) }
    viewCommands.afterApply(command)
  }

  override fun showDialog(
    title: CharSequence,
    message: CharSequence,
    positiveRes: Int,
    negativeRes: Int,
    neutralRes: Int,
    positiveClick: (() -> Unit)?,
    negativeClick: (() -> Unit)?,
    neutralClick: (() -> Unit)?,
    isCancelable: Boolean,
  ) {
    // The click lambdas are held in the command, and so kept alive, until it is applied and
    // removed.
    val command = ShowDialogCommand(title, message, positiveRes, negativeRes, neutralRes, positiveClick, negativeClick, neutralClick, isCancelable)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.showDialog(title, message, positiveRes, negativeRes, neutralRes, positiveClick, negativeClick, neutralClick, isCancelable) }
    viewCommands.afterApply(command)
  }

  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.showProgress() }
    viewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach { it.hideProgress() }
    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingle drops any earlier enableNextButton command before appending, so only the newest
   * flag is replayed.
   */
  public inner class EnableNextButtonCommand(
    @JvmField
    public val enable: Boolean,
  ) : ViewCommand<RecoveryStep1View>("enableNextButton", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.enableNextButton(enable)
    }
  }

  /**
   * One-execution: it runs on a view once and then leaves the queue, so an error is not shown
   * again after recreation.
   */
  public inner class ShowErrorCommand(
    @JvmField
    public val e: AppError,
  ) : ViewCommand<RecoveryStep1View>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.showError(e)
    }
  }

  public inner class ShowMessageCommand(
    @JvmField
    public val message: String,
    @JvmField
    public val length: Int?,
  ) : ViewCommand<RecoveryStep1View>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.showMessage(message, length)
    }
  }

  public inner class ShowMessage1Command(
    @JvmField
    public val stringRes: Int,
    @JvmField
    public val length: Int?,
  ) : ViewCommand<RecoveryStep1View>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.showMessage(stringRes, length)
    }
  }

  public inner class ShowDialogCommand(
    @JvmField
    public val title: CharSequence,
    @JvmField
    public val message: CharSequence,
    @JvmField
    public val positiveRes: Int,
    @JvmField
    public val negativeRes: Int,
    @JvmField
    public val neutralRes: Int,
    @JvmField
    public val positiveClick: (() -> Unit)?,
    @JvmField
    public val negativeClick: (() -> Unit)?,
    @JvmField
    public val neutralClick: (() -> Unit)?,
    @JvmField
    public val isCancelable: Boolean,
  ) : ViewCommand<RecoveryStep1View>("showDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.showDialog(title, message, positiveRes, negativeRes, neutralRes, positiveClick, negativeClick, neutralClick, isCancelable)
    }
  }

  /**
   * Show and hide are both one-execution, so once executed on a view they are not replayed to a
   * recreated one.
   */
  public inner class ShowProgressCommand : ViewCommand<RecoveryStep1View>("showProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.showProgress()
    }
  }

  public inner class HideProgressCommand : ViewCommand<RecoveryStep1View>("hideProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: RecoveryStep1View) {
      mvpView.hideProgress()
    }
  }
}
