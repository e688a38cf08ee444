/*
 * Lets Dagger fill the category list fragment's presenter field from a provider when the
 * fragment's component injects it.
 */
package ru.dalvozo.presentation.service.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCategoriesListFragment_MembersInjector implements MembersInjector<ServiceCategoriesListFragment> {
  private final Provider<ServiceCategoriesListPresenter> presenterProvider;

  public ServiceCategoriesListFragment_MembersInjector(
      Provider<ServiceCategoriesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceCategoriesListFragment> create(
      Provider<ServiceCategoriesListPresenter> presenterProvider) {
    return new ServiceCategoriesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceCategoriesListFragment instance) {
    // This takes a presenter from the provider on each call, so whether a fresh or a shared
    // instance comes back depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceCategoriesListFragment instance,
      ServiceCategoriesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
