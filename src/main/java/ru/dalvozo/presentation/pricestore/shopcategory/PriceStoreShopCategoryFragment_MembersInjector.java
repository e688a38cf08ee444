/*
 * Gives a PriceStoreShopCategoryFragment its PriceStoreShopCategoryPresenter. injectMembers asks
 * the stored provider for a presenter on each call, and injectPresenter assigns it to the
 * fragment's field as given.
 */
package ru.dalvozo.presentation.pricestore.shopcategory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceStoreShopCategoryFragment_MembersInjector implements MembersInjector<PriceStoreShopCategoryFragment> {
  private final Provider<PriceStoreShopCategoryPresenter> presenterProvider;

  public PriceStoreShopCategoryFragment_MembersInjector(
      Provider<PriceStoreShopCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PriceStoreShopCategoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceStoreShopCategoryFragment instance,
      PriceStoreShopCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
