/*
 * Shows the prices of one shop category, with a search field, a progress bar and a header bound to
 * a category view model. newInstance stores the open params in the fragment arguments, and
 * providePresenter reads them back to initialise the injected presenter. The presenter then drives
 * the screen through the view callbacks, sending category info, price items, search queries and
 * progress state. Status and buy taps from the bound layout go to the presenter, and the search
 * field's text changes are handed to it as an observable once the view exists.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentPriceStoreShopCategoryPricesBinding
import ru.dalvozo.di.pricestore.PriceStoreComponent
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceViewItem
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPricesAdapter
import ru.dalvozo.utils.ext.visible

class PriceStoreShopCategoryPriceListFragment : BaseFragment<FragmentPriceStoreShopCategoryPricesBinding>(),
    PriceStoreShopCategoryPriceListView,
    PriceStoreShopCategoryPricesViewModel.Handler {

    companion object {

        /**
         * Arguments are kept across fragment recreation, so the params are still there for
         * providePresenter.
         */
        fun newInstance(openParams: PriceStoreShopCategoryPricesOpenParams): PriceStoreShopCategoryPriceListFragment {
            val fragment = PriceStoreShopCategoryPriceListFragment()
            val args = Bundle()
            openParams.toBundle(args)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by the price-store component in inject() and also registered with Moxy, which obtains
     * it through providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PriceStoreShopCategoryPriceListPresenter

    /**
     * Created on first access and kept on the fragment instance, so it is reused if the view is
     * recreated.
     */
    val shopPricesAdapter by lazy { PriceStoreShopCategoryPricesAdapter() }

    override val layoutRes = R.layout.fragment_price_store_shop_category_prices

    override fun inject() {
        PriceStoreComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Throws if the arguments hold no open params, so the fragment has to be built through
     * newInstance. init runs before the presenter is handed back.
     */
    @ProvidePresenter
    fun providePresenter(): PriceStoreShopCategoryPriceListPresenter {
        val openParams = PriceStoreShopCategoryPricesOpenParams.fromBundle(arguments)
            ?: throw Throwable("No PriceStoreShopCategoryPricesOpenParams was set")

        presenter.init(openParams)

        return presenter
    }

    override fun release() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's click bindings reach onStatusClick and onBuyClick through this handler.
        binding.handler = this

        initPriceList()

        // A new stream is handed over on each view creation. rxbinding's textChanges emits the
        // current text first when subscribed.
        binding.etSearch.textChanges().let { searchTextObservable ->
            presenter.listenToSearch(searchTextObservable)
        }
    }

    override fun onStatusClick() {
        presenter.onStatusClick()
    }

    fun initPriceList() {
        binding.shopPricesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shopPricesAdapter
        }
    }

    override fun onBuyClick(purchaseInfo: PriceStorePurchase, storeId: String) {
        // The activity is passed along for the purchase flow together with the store id.
        presenter.onMakePurchase(purchaseInfo, requireActivity(), storeId)
    }

    override fun showCategoryInfo(category: PriceStoreCategory, shopName: String, purchase: PriceStorePurchase?) {
        // The header model is rebuilt on each call. A null purchase is passed through unchanged.
        binding.viewModel = PriceStoreShopCategoryPricesViewModelImpl(category, shopName, purchase)
    }

    override fun showShopPrices(showPrices: List<PriceStoreShopCategoryPriceViewItem>) {
        shopPricesAdapter.setItems(showPrices)
    }

    /**
     * Filtering is delegated to the adapter.
     */
    override fun performSearch(query: String) {
        shopPricesAdapter.performSearch(query)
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
