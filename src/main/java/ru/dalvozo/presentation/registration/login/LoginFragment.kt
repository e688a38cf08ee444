/*
 * Login screen: it injects its presenter through the authorization component, hands that same
 * instance to Moxy, and wires the email and password fields, the login and forgot-password taps
 * and back navigation to the presenter. The presenter answers by toggling the login button and the
 * loading state through binding variables.
 */
package ru.dalvozo.presentation.registration.login

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentLoginBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment

class LoginFragment : BaseFragment<FragmentLoginBinding>(), LoginView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Moxy takes the presenter from here, so inject must have filled the field before Moxy asks;
     * otherwise the lateinit read throws.
     */
    @ProvidePresenter
    fun providePresenter(): LoginPresenter = presenter

    override val layoutRes: Int
        get() = R.layout.fragment_login

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        presenter.listenInput(binding.etEmail.textChanges(), binding.etPassword.textChanges())
        binding.btnLogin.setOnClickListener {
            // The email is trimmed but the password is sent as typed, so its spaces count.
            presenter.onLoginClick(binding.etEmail.text.toString().trim(), binding.etPassword.text.toString())
        }
        binding.tvForgotPassword.setOnClickListener { presenter.onForgotPasswordClick() }
    }

    override fun enableLoginButton(enable: Boolean) {
        binding.hasInput = enable
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
