/*
 * Shows one shop's categories in a searchable list and forwards user actions to a Moxy presenter.
 * The presenter field is filled by injection and then handed to Moxy through providePresenter,
 * which first initialises it with the open params read from the fragment arguments. onViewCreated
 * sets the binding handler, attaches the adapter and passes the search field's text changes to the
 * presenter. The presenter then calls back showShopInfo, showShopCategories, performSearch and the
 * progress methods. newInstance creates the fragment together with its params.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentPriceStoreShopCategoriesBinding
import ru.dalvozo.di.pricestore.PriceStoreComponent
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoriesAdapter
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryViewItem
import ru.dalvozo.utils.ext.visible

class PriceStoreShopCategoryFragment :
    BaseFragment<FragmentPriceStoreShopCategoriesBinding>(),
    PriceStoreShopCategoryView,
    PriceStoreShopCategoryViewModel.Handler {

    @Inject
    @InjectPresenter
    lateinit var presenter: PriceStoreShopCategoryPresenter

    override val layoutRes: Int = R.layout.fragment_price_store_shop_categories

    /**
     * The same adapter instance is reused for every view the fragment creates.
     */
    val shopCategoriesAdapter by lazy { PriceStoreShopCategoriesAdapter() }


    override fun inject() {
        PriceStoreComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): PriceStoreShopCategoryPresenter {
        // This throws when the arguments lack params, so the fragment must be created through
        // newInstance; the presenter must already be injected here, or the lateinit access fails.
        val params = PriceStoreShopCategoryOpenParams.fromBundle(arguments)
            ?: throw Throwable("No PriceStoreShopCategoryOpenParams was set")
        presenter.init(params)

        return presenter
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.handler = this

        initPriceList()

        presenter.listenToSearch(binding.etSearch.textChanges())
    }


    fun initPriceList() {
        binding.shopCategoriesList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = shopCategoriesAdapter
        }
    }

    override fun onBuyClick(purchaseInfo: PriceStorePurchase, storeId: String) {
        // requireActivity throws if the fragment is detached, so this must only run while the
        // fragment is attached.
        presenter.onMakePurchase(purchaseInfo, requireActivity(), storeId)
    }

    override fun onRestorePurchasesClick() {
        presenter.onRestorePurchasesClick()
    }


    override fun showShopInfo(shop: PriceStoreShop) {
        // A new view model is built for each shop update and replaces the previous one on the
        // binding.
        binding.viewModel = PriceStoreShopCategoryViewModelImpl(shop)
    }

    override fun showShopCategories(shopCategories: List<PriceStoreShopCategoryViewItem>) {
        shopCategoriesAdapter.setItems(shopCategories)
    }

    override fun performSearch(query: String) {
        shopCategoriesAdapter.performSearch(query)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun release() = Unit

    override fun onBackPressed() {
        presenter.onBackPressed()
    }


    companion object {

        fun newInstance(openParams: PriceStoreShopCategoryOpenParams): PriceStoreShopCategoryFragment =
            PriceStoreShopCategoryFragment().apply {
                arguments = Bundle().also { bundle ->
                    openParams.toBundle(bundle)
                }
            }

    }

}
