/*
 * Gives a PriceStorePriceInfoFragment its PriceStorePriceInfoPresenter. injectMembers takes one
 * presenter from the stored provider per call, and injectPresenter assigns it to the fragment's
 * presenter field without a null check.
 */
package ru.dalvozo.presentation.pricestore.priceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceStorePriceInfoFragment_MembersInjector implements MembersInjector<PriceStorePriceInfoFragment> {
  private final Provider<PriceStorePriceInfoPresenter> presenterProvider;

  public PriceStorePriceInfoFragment_MembersInjector(
      Provider<PriceStorePriceInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PriceStorePriceInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceStorePriceInfoFragment instance,
      PriceStorePriceInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
