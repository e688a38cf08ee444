/*
 * Screen where the user types the activation code sent to the email they signed up with.
 * ActivationOpenParams come from the arguments, and the presenter comes from
 * AuthorizationComponent. Moxy receives the presenter through providePresenter, after the params
 * are handed over. The code field's text stream, resend taps and back taps all go to the
 * presenter. The presenter in turn drives the progress flag and the reset after a resend through
 * the ActivationView calls below.
 */
package ru.dalvozo.presentation.registration.activation

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentActivationBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.showKeyboard

class ActivationFragment : BaseFragment<FragmentActivationBinding>(), ActivationView {

    override val layoutRes = R.layout.fragment_activation

    val openParams: ActivationOpenParams by lazy {
        // Read lazily; the first access is normally in providePresenter. A missing argument throws
        // a plain Throwable there.
        ActivationOpenParams.fromBundle(arguments) ?: throw Throwable("No ActivationOpenParams was set")
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ActivationPresenter

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): ActivationPresenter {
        // presenter is the Dagger instance here, so inject() must already have run, or the
        // lateinit read throws. init has to come before any presenter action, since each one reads
        // the params.
        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.tvActivationDescription.text = getString(R.string.label_activation_code_description, openParams.email)
        binding.etCode.apply {
            // Focus and keyboard are set before subscribing. The first value textChanges emits is
            // the current, usually empty, text, and the presenter's length check ignores it.
            requestFocus()
            showKeyboard()
            presenter.listenTextInput(textChanges())
        }
        binding.tvResendCode.setOnClickListener { presenter.onResendClick() }
    }

    override fun codeUpdated() {
        showMessage(R.string.text_new_code_resend)
        // Clearing the field emits an empty text, which the presenter's length check drops, so no
        // request is sent.
        binding.etCode.setText("")
    }

    override fun showProgress() {
        // isLoading is only a layout variable; what it shows or disables is decided by the layout.
        binding.isLoading = true
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun release() {
        //no-op
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(openParams: ActivationOpenParams): ActivationFragment {
            return ActivationFragment().apply {
                // toBundle stores the params under ACTIVATION_OPEN_PARAMS, the same key fromBundle
                // reads in openParams.
                arguments = Bundle().also { openParams.toBundle(it) }
            }
        }
    }
}
