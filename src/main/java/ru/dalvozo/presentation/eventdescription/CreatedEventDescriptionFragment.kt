/*
 * Screen that reports a just-created transaction. inject fills the presenter field through the
 * transaction component. providePresenter then reads the open params from the arguments, passes
 * them to that presenter's init and returns it to Moxy, so the presenter has its params before its
 * first view attach. The Detail and Done clicks and back presses go to the presenter, which sends
 * the texts back through showEventDescription.
 */
package ru.dalvozo.presentation.eventdescription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentCreatedEventDescriptionBinding
import ru.dalvozo.di.transactions.CreatedEventDescriptionComponent
import ru.dalvozo.presentation.mvp.BaseFragment

/**
 * Shown in place of a form once its transaction is created.
 */
class CreatedEventDescriptionFragment : BaseFragment<FragmentCreatedEventDescriptionBinding>(),
    CreatedEventDescriptionView {

    companion object {
        /**
         * providePresenter later reads these params from the arguments under the params' simple
         * class name.
         */
        fun newInstance(openParams: CreatedEventDescriptionOpenParams): Fragment =
            applyOpenParams(CreatedEventDescriptionFragment(), openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: CreatedEventDescriptionPresenter

    @ProvidePresenter
    fun providePresenter(): CreatedEventDescriptionPresenter {
        val className = CreatedEventDescriptionOpenParams::class.java.simpleName
        // A missing entry throws IllegalStateException here. An entry of another OpenParams type
        // passes this line and fails at the cast below.
        val openParams = arguments?.getParcelable<OpenParams>(className)
            ?: error("$className wasn't set")
        presenter.init(openParams as CreatedEventDescriptionOpenParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_created_event_description

    /**
     * Must run before providePresenter, because the presenter field is lateinit and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun inject() {
        CreatedEventDescriptionComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        CreatedEventDescriptionComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDetail.setOnClickListener { presenter.onDetailClick() }
        binding.btnDone.setOnClickListener { presenter.onDoneClick() }
    }

    override fun showEventDescription(titleRes: Int, amount: String, descriptionRes: Int) {
        binding.tvTitle.setText(titleRes)
        binding.tvAmount.text = amount
        binding.tvDescription.setText(descriptionRes)
    }

    /**
     * Back press ends the screen the same way as the Done button.
     */
    override fun onBackPressed() = presenter.onDoneClick()
}
