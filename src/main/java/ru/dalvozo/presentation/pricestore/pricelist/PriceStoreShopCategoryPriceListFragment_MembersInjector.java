/*
 * Gives a PriceStoreShopCategoryPriceListFragment its PriceStoreShopCategoryPriceListPresenter.
 * Each injectMembers call fetches a presenter from the stored provider and routes it through
 * injectPresenter, which writes the fragment's presenter field.
 */
package ru.dalvozo.presentation.pricestore.pricelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceStoreShopCategoryPriceListFragment_MembersInjector implements MembersInjector<PriceStoreShopCategoryPriceListFragment> {
  private final Provider<PriceStoreShopCategoryPriceListPresenter> presenterProvider;

  public PriceStoreShopCategoryPriceListFragment_MembersInjector(
      Provider<PriceStoreShopCategoryPriceListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PriceStoreShopCategoryPriceListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called directly to set a chosen presenter.
   */
  public static void injectPresenter(PriceStoreShopCategoryPriceListFragment instance,
      PriceStoreShopCategoryPriceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
