/*
 * Drives the price info screen. init stores the open parameters, and the first view attach loads
 * purchase info for the item and its category in parallel. Both results are cached and combined
 * into one view model for the view. A purchase is only requested when neither purchase is active
 * and the item has a purchase package. On success, addPriceStoreItem registers the item and then
 * reloads the info, so the screen shows the new state.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import android.app.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class PriceStorePriceInfoPresenter @Inject constructor(
  private val router: AppRouter,
  private val priceStoreInteractor: PriceStoreInteractor
) : BasePresenter<PriceStorePriceInfoView>() {

  /**
   * Must be set through init before the view first attaches, because loadPriceStorePriceInfo reads
   * it and an unset lateinit throws.
   */
  private lateinit var initParams: PriceStorePriceInfoOpenParams
  /**
   * Cached from the last successful load so onMakePurchase can check activity and take the package
   * without reloading; while null, onMakePurchase does nothing.
   */
  private var priceStorePurchase: PriceStorePurchase? = null
  private var categoryStorePurchase: PriceStorePurchase? = null

  override fun onFirstViewAttach() {
    loadPriceStorePriceInfo()
  }

  fun loadPriceStorePriceInfo() {
    // zip waits for both lookups; if either fails, neither cache field changes and only showError
    // reaches the view.
    Singles.zip(
      priceStoreInteractor.getPurchaseInfoByStoreId(initParams.priceInfo.storeId),
      priceStoreInteractor.getPurchaseInfoByStoreId(initParams.category.storeId ?: "")
    ) { purchase: PriceStorePurchase, categoryPurchase: PriceStorePurchase ->
      priceStorePurchase = purchase
      categoryStorePurchase = categoryPurchase
      return@zip PriceStorePriceInfoViewModelImpl(
        priceInfo = initParams.priceInfo,
        priceStorePurchase = purchase,
        priceStoreCategoryPurchase = categoryPurchase,
        category = initParams.category)
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { viewState.showProgress() }
      .doAfterTerminate { viewState.hideProgress() }
      .subscribe(
        { viewState.showPriceInfo(it) },
        { viewState.showError(AppError(it)) }
      )
      .let { addDisposable(it) }
  }

  fun onBackPressed() = router.exit()

  fun onMakePurchase(activity: Activity) {
    // Nothing to buy when the item or its whole category is already active
    if (priceStorePurchase?.isActive == true || categoryStorePurchase?.isActive == true) return
    priceStorePurchase?.purchasePackage?.also { purchasePackage ->
      priceStoreInteractor
        .makePurchase(purchasePackage, activity)
        .subscribeOn(Schedulers.io())
        .subscribe(
          { addPriceStoreItem(initParams.priceInfo.storeId) },
          { error -> viewState.showError(AppError(error)) }
        )
        .let { addDisposable(it) }
    }
  }

  fun addPriceStoreItem(storeId: String) {
    priceStoreInteractor
      .addPriceStoreItem(storeId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { viewState.showProgress() }
      .doAfterTerminate { viewState.hideProgress() }
      .subscribe(
        { loadPriceStorePriceInfo() },
        { viewState.showError(AppError(it)) }
      )
      .let { addDisposable(it) }
  }

  fun init(initParams: PriceStorePriceInfoOpenParams) {
    this.initParams = initParams
  }
}
