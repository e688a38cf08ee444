/*
 * Shows a status-change message and an optional image from its open params, without a presenter.
 * Dagger fills the router. The Done button and back press both leave through router.exit. The
 * params are read lazily from the arguments on first use in onViewCreated.
 */
package ru.dalvozo.presentation.eventstatusdescription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.FragmentEventStatusDescriptionBinding
import ru.dalvozo.di.transactions.eventstatusdescription.EventStatusDescriptionComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

/**
 * Shown after a transaction's status was changed: what the new status means.
 */
class EventStatusDescriptionFragment : BaseFragment<FragmentEventStatusDescriptionBinding>() {

    companion object {
        fun newInstance(openParams: EventStatusDescriptionOpenParams): Fragment =
            applyOpenParams(EventStatusDescriptionFragment(), openParams)
    }

    @Inject
    lateinit var router: AppRouter

    override val layoutRes = R.layout.fragment_event_status_description

    /**
     * Read only when first used. as? turns params of another type into null, so they fail with the
     * same IllegalStateException as missing ones.
     */
    private val openParams: EventStatusDescriptionOpenParams by lazy {
        val className = EventStatusDescriptionOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(className) as? EventStatusDescriptionOpenParams
            ?: error("$className wasn't set")
    }

    override fun inject() {
        EventStatusDescriptionComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        EventStatusDescriptionComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text = openParams.message
        // A null image hides the icon and sets no drawable. A non-null one shows the icon with
        // that resource.
        binding.ivStatus.visible(openParams.image != null)
        openParams.image?.let { binding.ivStatus.setImageResource(it) }
        // Done reuses the back handler, so both leave the same way.
        binding.btnDone.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        router.exit()
    }
}
