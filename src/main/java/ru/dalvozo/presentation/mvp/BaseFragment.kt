/*
 * Base Moxy fragment that inflates a data binding from layoutRes and applies status-bar color and
 * icon style whenever its view is created. It also routes BaseView messages, errors, links and
 * dialogs through an injected MessageShower or the host context. Subclasses supply inject, which
 * runs before super.onCreate, and release, which runs in onDestroy only when needCloseScope finds
 * a real removal. The needCloseScope check uses instanceStateSaved, which is set in
 * onSaveInstanceState and cleared in onResume.
 */
package ru.dalvozo.presentation.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.dalvozo.R
import ru.dalvozo.common.basedialog.StylishDialog
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.ui.common.error.MessageShower
import ru.dalvozo.ui.widget.LoadingIndicator
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.changeStatusBarColor
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.setStatusBarIconsColor
import ru.dalvozo.utils.ext.showUpdateDialog

@Suppress("LeakingThis")
abstract class BaseFragment<TBinding : ViewDataBinding> :
    MvpAppCompatFragment(),
    BaseView {

    lateinit var binding: TBinding

    /**
     * Lets callers check before touching binding, which stays unassigned until onCreateView runs.
     */
    val isBindingInitialized get() = ::binding.isInitialized

    /**
     * True from onSaveInstanceState until the next onResume; while true, removal does not count as
     * real.
     */
    private var instanceStateSaved: Boolean = false

    @Inject
    lateinit var messageShower: MessageShower

    val loadingIndicator by lazy { LoadingIndicator(requireActivity()) }

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun inject()

    abstract fun release()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so that injected fields exist when the base class's
        // onCreate runs.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is skipped during configuration changes. Otherwise it runs when the activity is
        // finishing or the fragment is really removed.
        if (needCloseScope()) {
            release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied on each view creation, so a fragment returning from the back stack reapplies its
        // own colors.
        setStatusBarColor()
        setStatusBarIconsColor()
    }

    /**
     * Evaluates (isRemoving && !instanceStateSaved) first. Otherwise it defers to the parent, but
     * only if that parent is a BaseFragment.
     */
    private fun isRealRemoving(): Boolean =
        isRemoving && !instanceStateSaved ||
                (parentFragment as? BaseFragment<*>)?.isRealRemoving() == true

    /**
     * Example: a rotation yields false. A finishing activity with no configuration change yields
     * true. A null activity leaves the result to isRealRemoving.
     */
    private fun needCloseScope(): Boolean =
        activity?.isChangingConfigurations != true
                && (activity?.isFinishing == true || isRealRemoving())

    override fun showMessage(@StringRes messageRes: Int, @StringRes argRes: Int?) {
        messageShower.showMessage(messageRes, argRes)
    }

    override fun openLink(url: String) {
        requireContext().openLink(url)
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
        messageShower.showError(error) { requireActivity().showUpdateDialog() }
    }

    /**
     * Wraps the throwable in AppError and reuses the AppError path.
     */
    override fun showError(error: Throwable) = showError(AppError(error))

    open fun onBackPressed() {}

    /**
     * Default used by setStatusBarColor; override for a per-screen color.
     */
    @ColorInt
    open fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

    /**
     * Default icon style for setStatusBarIconsColor; override to change it per screen.
     */
    open fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.LIGHT

    fun setStatusBarColor() {
        requireActivity().changeStatusBarColor(getStatusBarColor())
    }

    fun setStatusBarIconsColor() {
        requireActivity().setStatusBarIconsColor(getStatusBarIconsColor())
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
        // requireContext throws if called while detached; each call shows a fresh dialog.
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
