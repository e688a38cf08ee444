/*
 * Shows one category's prices with a search box, a back button and an add button. It forwards
 * clicks and typed text to PriceListPresenter and draws what comes back. providePresenter gives
 * Moxy the injected presenter after calling init with the open params stored in the arguments, so
 * the fragment has to be created through newInstance.
 */
package ru.dalvozo.presentation.pricelist.prices

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentPriceListBinding
import ru.dalvozo.di.pricelist.PriceListCategoriesComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.prices.adapter.PriceViewItem
import ru.dalvozo.presentation.pricelist.prices.adapter.PricesAdapter
import ru.dalvozo.utils.ext.visible

class PriceListFragment : BaseFragment<FragmentPriceListBinding>(), PriceListView {

    companion object {
        fun newInstance(openParams: PriceListOpenParams): PriceListFragment = PriceListFragment().apply {
            // The params go into the arguments Bundle, which the system keeps across fragment
            // re-creation, so providePresenter can read them back.
            arguments = Bundle().also { openParams.toBundle(it) }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: PriceListPresenter

    @ProvidePresenter
    fun providePresenter(): PriceListPresenter {
        // Missing arguments throw here, since the presenter reads its lateinit params as soon as a
        // view attaches.
        val openParams = PriceListOpenParams.fromBundle(arguments)
            ?: throw Throwable("No PriceListOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_price_list

    /**
     * Lazy on the fragment, so the one adapter and its items outlive a re-creation of the view.
     */
    private val pricesAdapter by lazy { PricesAdapter() }

    override fun inject() {
        PriceListCategoriesComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pricesList.layoutManager = LinearLayoutManager(requireContext())
        binding.pricesList.adapter = pricesAdapter
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.fab.setOnClickListener { presenter.onAddPriceClick() }
        // textChanges emits the current text first; the presenter skips that value and debounces
        // the rest.
        presenter.listenToSearch(binding.etSearch.textChanges())
    }

    override fun showTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun showPrices(prices: List<PriceViewItem>) {
        pricesAdapter.setItems(prices)
    }

    override fun performSearch(query: String) {
        pricesAdapter.performSearch(query)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
