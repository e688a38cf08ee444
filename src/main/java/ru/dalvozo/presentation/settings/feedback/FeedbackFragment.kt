/*
 * Shows the feedback screen inside the settings flow. inject fills the presenter from the settings
 * component tied to the host activity. onViewCreated wires the toolbar's navigation icon and two
 * contact text views. Both the toolbar and the system back press go to the presenter, while the
 * contact taps open external links through the activity.
 */
package ru.dalvozo.presentation.settings.feedback

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentFeedbackBinding
import ru.dalvozo.di.settings.SettingsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.openLink

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(), FeedbackView {

    companion object {
        fun newInstance() = FeedbackFragment()
    }

    /**
     * providePresenter returns this property, so it must be injected before Moxy asks for a
     * presenter. Reading it earlier makes the lateinit access throw.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: FeedbackPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override val layoutRes: Int = R.layout.fragment_feedback

    override fun inject() {
        SettingsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.tvTelegram.setOnClickListener { onTelegramClick() }
        binding.tvWhatsApp.setOnClickListener { onWhatsAppClick() }
    }
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    fun onTelegramClick() {
        requireActivity().openLink("https://support.example/telegram")
    }

    fun onWhatsAppClick() {
        requireActivity().openLink("https://support.example/whatsapp")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
