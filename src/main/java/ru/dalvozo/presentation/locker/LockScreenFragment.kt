/*
 * The lock screen's view. It reads its open params from the arguments, passes them to the injected
 * presenter when Moxy asks for it, and streams the PIN field's text to the presenter. The
 * presenter answers with a PinCodeViewState, which this fragment draws as dots and an error line.
 * newInstance is how the params get into the arguments.
 */
package ru.dalvozo.presentation.locker

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentLockScreenBinding
import ru.dalvozo.di.lock.LockScreenComponent
import ru.dalvozo.presentation.locker.pincode.PinCodeViewState
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.showKeyboard
import ru.dalvozo.utils.ext.visible

class LockScreenFragment : BaseFragment<FragmentLockScreenBinding>(), LockScreenView {

    override val layoutRes = R.layout.fragment_lock_screen

    /**
     * Read lazily from the arguments on first use; a fragment created without newInstance throws
     * here.
     */
    val openParams: LockScreenOpenParams by lazy {
        LockScreenOpenParams.fromBundle(arguments) ?: throw Throwable("No LockScreenOpenParams was set")
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: LockScreenPresenter

    override fun inject() {
        LockScreenComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() = LockScreenComponent.Manager.release()

    @ProvidePresenter
    fun providePresenter(): LockScreenPresenter {
        // init must run before the presenter handles a full code, since its open params are
        // lateinit.
        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.tvTitle.setText(
            if (openParams.initState == LockScreenInitState.CREATE_PIN_CODE) R.string.title_create_pin_code
            else R.string.title_enter_pin_code
        )
        binding.etPinCode.apply {
            requestFocus()
            showKeyboard()
            // textChanges emits the current text on subscribe, so the empty field shows as EMPTY
            // at once.
            presenter.listenPinCodeInput(textChanges())
        }
    }

    /**
     * Filled dots for the digits typed, the error text after a wrong code. A wrong code is cleared
     * first, so the next one can be typed.
     */
    override fun showPinCodeState(state: PinCodeViewState) {
        // Clearing the field also sends an empty text to the presenter; the length check skips
        // this when the field is already empty.
        if (state == PinCodeViewState.ERROR && binding.etPinCode.length() > 0) {
            binding.etPinCode.setText("")
        }
        val length = (state as? PinCodeViewState.INPUT)?.length ?: 0
        // Example with length 4: INPUT(3) gives three filled dots and one hollow one; EMPTY, ERROR
        // and SUCCESS give four hollow dots.
        binding.tvPinCode.text = "●".repeat(length) + "○".repeat(LockScreenPresenter.PIN_CODE_LENGTH - length)
        binding.tvError.visible(state == PinCodeViewState.ERROR)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(openParams: LockScreenOpenParams): LockScreenFragment {
            return LockScreenFragment().apply {
                arguments = Bundle().also { openParams.toBundle(it) }
            }
        }
    }
}
