package ru.dalvozo.ui.common.error

import androidx.annotation.StringRes
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.R
import ru.dalvozo.entity.errors.AppError

/**
 * The messages, errors and dialogs a view shows; each is shown once, not again on re-attach.
 */
interface MessageView {

    /**
     * argRes, when given, fills the message's format argument.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes messageRes: Int, @StringRes argRes: Int? = null)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String, @StringRes argRes: Int? = null)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: AppError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: Throwable) = showError(AppError(error))

    /**
     * A button whose text resource is 0 is left out.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialog(
        title: CharSequence = "",
        body: CharSequence = "",
        positiveTextRes: Int = R.string.label_ok,
        negativeTextRes: Int = 0,
        neutralTextRes: Int = 0,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onNeutralClick: (() -> Unit)? = null,
        cancelable: Boolean = true
    )
}
