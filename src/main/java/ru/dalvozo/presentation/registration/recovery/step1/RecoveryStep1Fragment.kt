/*
 * Fragment for the first recovery step, where the user types an email, the Next button follows the
 * presenter's validity verdict, and a click hands the text to the presenter. The fragment only
 * forwards input and renders flags; loading and button state live in data-binding variables that
 * the presenter sets through the view interface.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentRecoveryStep1Binding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.showKeyboard

class RecoveryStep1Fragment : BaseFragment<FragmentRecoveryStep1Binding>(), RecoveryStep1View {

    @Inject
    @InjectPresenter
    lateinit var presenter: RecoveryStep1Presenter

    /**
     * Hands Moxy the Dagger-injected instance, so inject() must have filled the lateinit field
     * before Moxy asks for a presenter, or reading it throws.
     */
    @ProvidePresenter
    fun providePresenter(): RecoveryStep1Presenter = presenter

    override val layoutRes: Int
        get() = R.layout.fragment_recovery_step1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        with(binding.etVerification) {
            requestFocus()
            showKeyboard(this)
        }

        // Each text change is mapped by the presenter to an enableNextButton call on this view.
        presenter.listenEmailInput(binding.etVerification.textChanges())

        // Reads the text at click time, not the last value that was checked.
        binding.btnNext.setOnClickListener { presenter.onNextClick(binding.etVerification.text.toString()) }
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun enableNextButton(enable: Boolean) {
        binding.hasInput = enable
    }

    override fun release() {

    }

    companion object {
        fun newInstance(): RecoveryStep1Fragment = RecoveryStep1Fragment()
    }

}
