/*
 * Shows the prices of one shop category and lets the user buy the category or a single price. Each
 * time the view attaches, the presenter fetches purchases from the purchases manager and matches
 * them by SKU to the category and to each price, which gives the list items and the header state.
 * A finished Google purchase is recorded through the interactor, and then the list reloads. init
 * must be called before the view attaches, because every other path reads initParams.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import android.app.Activity
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStorePrice
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStorePurchasesMap
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoOpenParams
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceViewItem
import timber.log.Timber

@InjectViewState
class PriceStoreShopCategoryPriceListPresenter @Inject constructor(
    private val router: AppRouter,
    private val purchasesManager: PurchasesManager,
    private val priceStoreInteractor: PriceStoreInteractor
) : BasePresenter<PriceStoreShopCategoryPriceListView>() {

    /**
     * Set on each successful load by processPurchases. It stays null until then, so onStatusClick
     * does nothing before the first load finishes.
     */
    private var categoryPurchaseInfo: PriceStorePurchase? = null
    private lateinit var initParams: PriceStoreShopCategoryPricesOpenParams

    fun init(initParams: PriceStoreShopCategoryPricesOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        // The header appears at once with no purchase info, and loadPrices redraws it once
        // purchases arrive.
        viewState.showCategoryInfo(initParams.priceCategory, initParams.shopName, null)
    }

    override fun attachView(view: PriceStoreShopCategoryPriceListView?) {
        super.attachView(view)
        // This runs on every attach, not only the first, so coming back to the screen refreshes
        // the purchase state.
        loadPrices()
    }

    fun onStatusClick() {
        categoryPurchaseInfo?.let {
            if (!it.isActive)
                // Only an inactive category purchase starts the buy flow, and a null storeId is
                // passed as an empty string.
                viewState.onBuyClick(it, initParams.priceCategory.storeId ?: "")
        }
    }

    fun loadPrices() {
        // The map step is upstream of subscribeOn, so processPurchases runs on the io thread and
        // sets categoryPurchaseInfo there before the main-thread callback reads it.
        val d = purchasesManager.getPriceStorePurchases()
            .map { processPurchases(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                viewState.showCategoryInfo(initParams.priceCategory, initParams.shopName, categoryPurchaseInfo)
                viewState.showShopPrices(it)
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(d)
    }

    fun processPurchases(purchases: List<PriceStorePurchase>): MutableList<PriceStoreShopCategoryPriceViewItem> {
        val prices = initParams.priceCategory.prices
        // The category's purchase id comes from its store id, with a null storeId turned into an
        // empty string.
        val categoryId = PriceStorePurchasesMap.getPurchaseIdByStoreId(initParams.priceCategory.storeId ?: "")
        // Takes the first purchase whose product SKU matches, or null if none does.
        categoryPurchaseInfo = purchases.firstOrNull { it.purchasePackage?.product?.sku == categoryId }

        // Gives one item per price, in category order. A price with no matching purchase gets a
        // null purchase, and every item carries the category purchase and both click callbacks.
        return prices.map { price ->
            val priceId = PriceStorePurchasesMap.getPurchaseIdByStoreId(price.storeId)
            val purchase = purchases.firstOrNull { it.purchasePackage?.product?.sku == priceId }

            PriceStoreShopCategoryPriceViewItem(
                price,
                purchase,
                categoryPurchaseInfo,
                { clickedPriceitem -> onPriceClick(clickedPriceitem) },
                { purchasePackage, priceItem -> onBuyClick(purchasePackage, priceItem) }
            )
        }.toMutableList()
    }

    fun onBuyClick(purchase: PriceStorePurchase, price: PriceStorePrice) {
        viewState.onBuyClick(purchase, price.storeId)
    }

    fun onMakePurchase(purchaseInfo: PriceStorePurchase, activity: Activity, storeId: String) {
        // If the purchase has no package, nothing happens and no error is shown.
        purchaseInfo.purchasePackage
            ?.let { purchasePackage ->
                val d = purchasesManager.makePurchaseGoogle(purchasePackage, activity)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Once payment succeeds, the bought store id is recorded, and that step
                        // reloads the list.
                        addPriceStoreItem(storeId)
                    }, {
                        viewState.showError(AppError(it))
                    })
                addDisposable(d)
            }
    }

    fun addPriceStoreItem(storeId: String) {
        val d = priceStoreInteractor.addPriceStoreItem(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                // Reloading updates the item and header states so they show the new purchase.
                loadPrices()
            }, {
                viewState.showError(AppError(it))
            })
        addDisposable(d)

    }

    fun onPriceClick(price: PriceStorePrice) {
        router.navigateTo(
            Screens.PriceStorePriceInfoScreen(
                PriceStorePriceInfoOpenParams(
                    price,
                    initParams.priceCategory
                )
            )
        )
    }

    /**
     * Skips the text already in the field, waits until 300 ms pass with no typing, and lowercases
     * with the default locale, so typing "Mil" and then pausing emits "mil" once.
     */
    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        val d = searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.performSearch(it) }, { Timber.e(it) })
        addDisposable(d)
    }

    fun onBackPressed() {
        router.exit()
    }
}
