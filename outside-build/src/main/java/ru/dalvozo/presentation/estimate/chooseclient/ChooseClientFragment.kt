/*
 * Hosts a searchable client list for the estimate flow as a Moxy view. After injection supplies
 * the presenter, view creation attaches the adapter and hands the search field's text changes to
 * the presenter. The presenter then calls back to filter the list, show clients, toggle progress
 * or move to another page. Page moves go to the parent fragment or activity when either implements
 * the page listener.
 */
package ru.dalvozo.presentation.estimate.chooseclient

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.RxTextView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseClientBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.estimate.OnPageSelectListener
import ru.dalvozo.presentation.estimate.chooseclient.adapter.ChooseClientViewItem
import ru.dalvozo.presentation.estimate.chooseclient.adapter.ChooseClientsAdapter
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

class ChooseClientFragment : BaseFragment<FragmentChooseClientBinding>(), ChooseClientView {

    companion object {
        fun newInstance(): ChooseClientFragment {
            return ChooseClientFragment()
        }
    }

    /**
     * Filled by the component in inject(); providePresenter returns this same instance so Moxy
     * binds it instead of creating its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChooseClientPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun inject() {
        (EstimateComponent.Manager.getComponent(requireActivity()) as EstimateComponent)
            .inject(this)
    }

    /**
     * Created with the fragment instance, so it outlives view recreation and is reattached to each
     * new list in onViewCreated.
     */
    private val clientsAdapter = ChooseClientsAdapter()

    override fun getLayoutRes() = R.layout.fragment_choose_client

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    // Parent fragment takes precedence over the activity; otherwise the listener's default implementation is used
    val pageListener: OnPageSelectListener
        get() = when {
            this.parentFragment is OnPageSelectListener -> this.parentFragment as OnPageSelectListener
            this.activity is OnPageSelectListener -> this.activity as OnPageSelectListener
            else -> object : OnPageSelectListener {}
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clientsList.adapter = clientsAdapter
        // RxTextView.textChanges emits the current text on subscription and then each edit.
        presenter.listenToSearch(RxTextView.textChanges(binding.etSearch))
    }

    override fun performSearch(query: String) = clientsAdapter.performSearch(query)

    override fun selectPage(pageNumber: Int) = pageListener.onNextPage(pageNumber)

    override fun showClients(clientItems: List<ChooseClientViewItem>) = clientsAdapter.setItems(clientItems)

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()

    override fun release() {
    }
}
