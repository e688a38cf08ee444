/*
 * Sets the fragment's presenter field from a Dagger Provider. injectMembers asks the provider for
 * a presenter on each call, so whether repeated injections share one instance depends on how that
 * provider is scoped. The static injectPresenter writes the field directly.
 */
package ru.dalvozo.presentation.pricelist.prices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceListFragment_MembersInjector implements MembersInjector<PriceListFragment> {
  private final Provider<PriceListPresenter> presenterProvider;

  public PriceListFragment_MembersInjector(
      Provider<PriceListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceListFragment> create(
      Provider<PriceListPresenter> presenterProvider) {
    return new PriceListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceListFragment instance,
      PriceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
