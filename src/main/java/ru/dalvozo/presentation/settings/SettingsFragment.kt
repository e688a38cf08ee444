/*
 * Wires up the settings screen. inject fills the presenter from the settings Dagger component,
 * Moxy then takes that same instance through providePresenter, and the back arrow, both text taps
 * and the system back press are forwarded to it. release calls release on the component manager.
 */
package ru.dalvozo.presentation.settings

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentSettingsBinding
import ru.dalvozo.di.settings.SettingsComponent
import ru.dalvozo.presentation.mvp.BaseFragment

/**
 * The app's settings: changing the password and contacting support.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {

    /**
     * Dagger fills this field first, and Moxy's binder then reads it through providePresenter and
     * writes the instance back.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    override val layoutRes: Int = R.layout.fragment_settings

    override fun inject() {
        // The component is looked up through the hosting activity.
        SettingsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SettingsComponent.Manager.release()
    }

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.tvChangePassword.setOnClickListener { presenter.onChangePasswordClick() }
        binding.tvFeedback.setOnClickListener { presenter.onFeedbackClick() }
    }

    /**
     * The system back press takes the same path as the back arrow.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
