/*
 * Base Moxy dialog fragment that inflates a data binding from getLayoutRes and routes BaseView
 * messages and dialogs to an injected MessageShower. Subclasses supply inject and release. inject
 * runs before creation. release runs on destroy only when the fragment is truly going away. It is
 * skipped for configuration changes and for removals after state was saved. The decision rests on
 * instanceStateSaved, which is set in onSaveInstanceState and cleared in onResume.
 */
package ru.dalvozo.presentation.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import moxy.MvpAppCompatDialogFragment
import ru.dalvozo.common.basedialog.StylishDialog
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.ui.common.error.MessageShower
import ru.dalvozo.ui.widget.LoadingIndicator
import ru.dalvozo.utils.ext.showUpdateDialog

@Suppress("LeakingThis")
abstract class BaseDialogFragment<TBinding : ViewDataBinding> :
    MvpAppCompatDialogFragment(), BaseView {

    lateinit var binding: TBinding

    /**
     * True between onSaveInstanceState and the next onResume.
     */
    private var instanceStateSaved: Boolean = false

    @Inject
    lateinit var messageShower: MessageShower
    /**
     * requireActivity throws if the first access happens while the fragment is detached.
     */
    val loadingIndicator by lazy { LoadingIndicator(requireActivity()) }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun inject()

    abstract fun release()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that injected members, including messageShower, are set
        // before the base class's own onCreate work.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Example: on rotation isChangingConfigurations is true, so release is skipped and the
        // scope survives.
        if (needCloseScope()) {
            release()
        }
    }

    /**
     * Parsed as (isRemoving && !instanceStateSaved) || parent check. Only a parent that is itself
     * a BaseDialogFragment is consulted, recursively up the chain.
     */
    fun isRealRemoving(): Boolean =
        isRemoving && !instanceStateSaved || (parentFragment as? BaseDialogFragment<*>)?.isRealRemoving() == true

    /**
     * With no activity, the first clause is true and the second falls back to isRealRemoving.
     */
    fun needCloseScope(): Boolean =
        activity?.isChangingConfigurations != true
                && (activity?.isFinishing == true || isRealRemoving())

    override fun showMessage(@StringRes messageRes: Int, @StringRes argRes: Int?) {
        messageShower.showMessage(messageRes, argRes)
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }

    override fun showMessage(message: String, @StringRes argRes: Int?) {
        messageShower.showMessage(message, argRes)
    }

    override fun showError(error: AppError) {
        // requireActivity throws if the callback fires after the fragment has detached.
        messageShower.showError(error) { requireActivity().showUpdateDialog() }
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
        StylishDialog(
            requireContext(),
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

}
