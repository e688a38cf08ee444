/*
 * Shows the second step of account recovery, where the user types the verification code sent to an
 * email address. The fragment is built through newInstance with recovery parameters in its
 * arguments. Its presenter comes from Dagger, and Moxy calls providePresenter to initialise it
 * with those parameters. User input and clicks go to the presenter, which answers through the
 * progress and codeUpdated view methods.
 */
package ru.dalvozo.presentation.registration.recovery.step2

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentRecoveryStep2Binding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.registration.recovery.RecoveryOpenParams
import ru.dalvozo.utils.ext.showKeyboard

class RecoveryStep2Fragment : BaseFragment<FragmentRecoveryStep2Binding>(), RecoveryStep2View{
    companion object {

        fun newInstance(openParams: RecoveryOpenParams): RecoveryStep2Fragment {
            return RecoveryStep2Fragment().apply {
                // Stores the parameters in the arguments bundle, which the system restores when it
                // recreates the fragment.
                val bundle = Bundle()
                openParams.toBundle(bundle)
                arguments = bundle
            }
        }
    }

    @LayoutRes override val layoutRes = R.layout.fragment_recovery_step2

    @InjectPresenter
    @Inject
    lateinit var presenter: RecoveryStep2Presenter

    /**
     * Read from the arguments on first use, by providePresenter or, when Moxy keeps an existing
     * presenter, by initViews.
     */
    private val openParams: RecoveryOpenParams by lazy {
        // A fragment built without newInstance has no parameters and fails here on first access.
        RecoveryOpenParams.fromBundle(arguments) ?: throw Throwable("No RecoveryOpenParams was set")
    }

    @ProvidePresenter
    fun providePresenter(): RecoveryStep2Presenter {
        // Uses the Dagger-filled field, so inject() must have run first; reading an unset lateinit
        // field throws.
        presenter.init(openParams)
        return presenter
    }

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        // Passes the input's text changes to the presenter as a stream; checking the code happens
        // there.
        presenter.listenTextInput(binding.etVerification.textChanges())

        binding.etVerification.requestFocus()
        binding.etVerification.showKeyboard()
        binding.tvVerificationDescription.text = getString(R.string.label_verification_code_description, openParams.email)


        binding.tvResendCode.setOnClickListener { presenter.onResendClick() }
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun codeUpdated() {
        showMessage(R.string.text_new_code_resend)
        // Clearing the field also sends an empty text through the stream handed to the presenter
        // in initViews.
        binding.etVerification.setText("")
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun release() {
        // NOP
    }
}
