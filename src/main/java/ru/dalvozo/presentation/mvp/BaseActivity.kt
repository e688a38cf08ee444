/*
 * Base Moxy activity that holds a data-binding instance and sends the shared BaseView commands
 * (messages, errors, dialogs) to an injected MessageShower or to a new StylishDialog.
 */
package ru.dalvozo.presentation.mvp

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.dalvozo.common.basedialog.StylishDialog
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.ui.common.error.MessageShower
import ru.dalvozo.ui.widget.LoadingIndicator
import ru.dalvozo.utils.ext.showUpdateDialog

@Suppress("LeakingThis")
abstract class BaseActivity<TBinding : ViewDataBinding> : MvpAppCompatActivity(), BaseView {

    /**
     * Assigned in onCreate after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TBinding

    /**
     * Shows messages
     */
    @Inject
    lateinit var messageShower: MessageShower

    /**
     * Built on first access and bound to this activity.
     */
    val loadingIndicator by lazy { LoadingIndicator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
    }

    override fun showMessage(@StringRes messageRes: Int, @StringRes argRes: Int?) {
        messageShower.showMessage(messageRes, argRes)
    }

    override fun showMessage(message: String, @StringRes argRes: Int?) {
        messageShower.showMessage(message, argRes)
    }

    override fun showError(error: AppError) {
        // The lambda opens the update dialog; MessageShower decides whether and when to call it.
        messageShower.showError(error) { showUpdateDialog() }
    }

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
    ) {
        // A new dialog is built and shown on every call; no reference is kept.
        StylishDialog(
            this,
            title,
            body,
            positiveTextRes,
            negativeTextRes,
            neutralTextRes,
            onPositiveClick,
            onNegativeClick,
            onNeutralClick,
            cancelable
        ).show()
    }

    /**
     * Subclasses return the binding that onCreate stores in binding.
     */
    abstract fun inflateBinding(): TBinding
}
