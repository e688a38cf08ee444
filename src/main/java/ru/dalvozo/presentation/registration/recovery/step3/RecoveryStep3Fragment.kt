/*
 * Shows the third recovery screen, where the user enters a new password, and passes every user
 * action to RecoveryStep3Presenter. The opening data travels in a Bundle: newInstance writes it
 * into arguments, and providePresenter reads it back and hands it to the presenter before Moxy
 * keeps that presenter. Once the view is created, text edits stream to the presenter. The
 * presenter answers through enableNextButton, showProgress and hideProgress, which set layout
 * binding variables.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentRecoveryStep3Binding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.registration.recovery.RecoveryOpenParams
import ru.dalvozo.utils.ext.showKeyboard

class RecoveryStep3Fragment : BaseFragment<FragmentRecoveryStep3Binding>(), RecoveryStep3View {

    override val layoutRes = R.layout.fragment_recovery_step3

    lateinit var openParams: RecoveryOpenParams

    @Inject
    @InjectPresenter
    lateinit var presenter: RecoveryStep3Presenter

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity())
            .inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): RecoveryStep3Presenter {
        // Fails hard if the fragment was created without the arguments that newInstance sets. The
        // presenter must get these params through init before it is returned, because onDoneClick
        // reads them.
        openParams = RecoveryOpenParams.fromBundle(arguments)
            ?: throw Throwable("No RecoveryOpenParams was set")

        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        binding.etVerification.apply {
            // Focus and keyboard come first so the user can type at once. textChanges emits the
            // current text on subscribe, so the button state is set straight away.
            requestFocus()
            showKeyboard()
            presenter.listenPasswordInput(textChanges())
        }
        binding.btnDone.setOnClickListener {
            presenter.onDoneClick(binding.etVerification.text.toString())
        }
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun release() {
        //no-op
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.hasInput = enabled
    }

    companion object {

        fun newInstance(openParams: RecoveryOpenParams): RecoveryStep3Fragment {
            return RecoveryStep3Fragment().apply {
                arguments = Bundle().also { openParams.toBundle(it) }
            }
        }
    }
}
