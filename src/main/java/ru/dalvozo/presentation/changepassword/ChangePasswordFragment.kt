/*
 * Screen for changing the password. It shows the account email and passes back, send-code and save
 * clicks to the presenter, with the typed code and new password on save. A progress bar is shown
 * while a request runs.
 */
package ru.dalvozo.presentation.changepassword

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChangePasswordBinding
import ru.dalvozo.di.settings.SettingsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(), ChangePasswordView {

    /**
     * Set by Dagger in inject, and the provider method hands this same instance to Moxy, so this
     * field must be set before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    override val layoutRes: Int = R.layout.fragment_change_password

    override fun inject() {
        SettingsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Empty, so the settings component is left in place when this screen goes.
     */
    override fun release() {}

    @ProvidePresenter
    fun providePresenter(): ChangePasswordPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.btnSendCode.setOnClickListener { presenter.onSendCodeClick() }
        binding.btnSave.setOnClickListener {
            // The code and password are read as they stand at the click. The presenter then turns
            // the code into a number.
            presenter.onSaveClick(binding.etCode.text.toString(), binding.etPassword.text.toString())
        }
    }

    override fun showEmail(email: String) {
        binding.tvEmail.text = email
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    /**
     * The presenter handles back by leaving the screen through the router.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }
}
