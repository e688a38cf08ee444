/*
 * Shows the list of price store shops with a progress bar and a back button, and leaves loading
 * and navigation to its presenter. The component is injected in inject() and released in
 * release(). The view sets up the list in onViewCreated, and the presenter later pushes items and
 * progress changes through the view methods.
 */
package ru.dalvozo.presentation.pricestore.shops

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentPriceStoreShopsBinding
import ru.dalvozo.di.pricestore.PriceStoreComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopViewItem
import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopsAdapter
import ru.dalvozo.utils.ext.visible

class PriceStoreShopsFragment : BaseFragment<FragmentPriceStoreShopsBinding>(),
    PriceStoreShopsView {

    companion object {

        fun newInstance(): PriceStoreShopsFragment =
            PriceStoreShopsFragment()
    }

    /**
     * The same field is filled by injection and managed as the presenter, so injection must run
     * before the presenter is requested.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PriceStoreShopsPresenter

    /**
     * Returning the injected field makes the managed presenter the one built by the component.
     */
    @ProvidePresenter
    fun providePresenter(): PriceStoreShopsPresenter = presenter

    override val layoutRes = R.layout.fragment_price_store_shops

    /**
     * The adapter is created lazily once per fragment instance and is attached again on each new
     * view.
     */
    private val priceShopsAdapter: PriceStoreShopsAdapter by lazy { PriceStoreShopsAdapter() }

    override fun inject() {
        PriceStoreComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        PriceStoreComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initShopsAdapter()

        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    private fun initShopsAdapter() {
        // A vertical linear layout is set before the adapter so the list can lay out its rows.
        binding.rvPriceShops.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPriceShops.adapter = priceShopsAdapter
    }

    /**
     * The adapter receives the whole list, and each item already carries its click callback into
     * the presenter.
     */
    override fun showPriceStoreShops(priceShopsItems: MutableList<PriceStoreShopViewItem>) {
        priceShopsAdapter.setItems(priceShopsItems)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    /**
     * Both the system back action and the back icon go through the presenter, which exits the
     * router.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
