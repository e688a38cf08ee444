/*
 * Gives a PriceStoreShopsFragment its PriceStoreShopsPresenter. Each injectMembers call takes a
 * presenter from the stored provider and injectPresenter writes it into the fragment's presenter
 * field.
 */
package ru.dalvozo.presentation.pricestore.shops;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceStoreShopsFragment_MembersInjector implements MembersInjector<PriceStoreShopsFragment> {
  private final Provider<PriceStoreShopsPresenter> presenterProvider;

  public PriceStoreShopsFragment_MembersInjector(Provider<PriceStoreShopsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PriceStoreShopsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceStoreShopsFragment instance,
      PriceStoreShopsPresenter presenter) {
    instance.presenter = presenter;
  }
}
