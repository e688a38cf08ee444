/*
 * Shows a searchable list of clients for an estimate and sends user actions to
 * ChooseClientPresenter through the ChooseClientView callbacks. Dagger fills the presenter field
 * in inject, and Moxy takes that same instance from providePresenter. Once the view exists, the
 * list adapter is attached and the search field's text stream is passed to the presenter. The
 * presenter then calls back performSearch, showClients, selectPage and the progress methods. Page
 * changes go to whichever host implements OnPageSelectListener.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseClientBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientViewItem
import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientsAdapter
import ru.dalvozo.utils.ext.visible

class ChooseClientFragment : BaseFragment<FragmentChooseClientBinding>(), ChooseClientView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChooseClientPresenter

    override val layoutRes = R.layout.fragment_choose_client

    private val clientsAdapter = ChooseClientsAdapter()

    override fun inject() {
        EstimateComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    /**
     * Returns the Dagger-injected field, so inject must have run before Moxy asks for the
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter(): ChooseClientPresenter = presenter

    override fun getStatusBarColor(): Int = ContextCompat.getColor(
        requireContext(), R.color.colorWhite
    )

    /**
     * Resolved again on every access, with the parent fragment taking precedence over the
     * activity; if neither implements the listener, the interface's own default methods are used.
     */
    private val pageListener: OnPageSelectListener get() = when {
        parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
        activity is OnPageSelectListener -> activity as OnPageSelectListener
        else -> object : OnPageSelectListener {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clientsList.adapter = clientsAdapter
        // textChanges emits the current text first when subscribed; the presenter drops that
        // initial value.
        presenter.listenToSearch(binding.etSearch.textChanges())
    }

    override fun performSearch(query: String) = clientsAdapter.performSearch(query)

    override fun selectPage(pageId: Int) = pageListener.onNextPage(pageId)

    override fun showClients(clientItems: List<ChooseClientViewItem>) = clientsAdapter.setItems(clientItems)

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()

    override fun release() {}

    companion object {
        fun newInstance() = ChooseClientFragment()
    }
}
