/*
 * Sets ServiceCreatingFragment's presenter from a provider. Both create and the constructor wrap
 * the provider, and injectMembers writes one get() into the field.
 */
package ru.dalvozo.presentation.pricelist.creating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCreatingFragment_MembersInjector implements MembersInjector<ServiceCreatingFragment> {
  private final Provider<ServiceCreatingPresenter> presenterProvider;

  public ServiceCreatingFragment_MembersInjector(
      Provider<ServiceCreatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceCreatingFragment> create(
      Provider<ServiceCreatingPresenter> presenterProvider) {
    return new ServiceCreatingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceCreatingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the presenter directly; the fragment's providePresenter later
   * reads this field.
   */
  public static void injectPresenter(ServiceCreatingFragment instance,
      ServiceCreatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
