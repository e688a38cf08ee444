/*
 * Dagger's members injector for ServiceContainerFragment. It holds a provider of the presenter,
 * and injectMembers fills the presenter field of a fragment that already exists, taking the value
 * from that provider.
 */
package ru.dalvozo.presentation.service.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceContainerFragment_MembersInjector implements MembersInjector<ServiceContainerFragment> {
  private final Provider<ServiceContainerPresenter> presenterProvider;

  public ServiceContainerFragment_MembersInjector(
      Provider<ServiceContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceContainerFragment> create(
      Provider<ServiceContainerPresenter> presenterProvider) {
    return new ServiceContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceContainerFragment instance) {
    // Each call asks the provider again, so whether two fragments get the same presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceContainerFragment instance,
      ServiceContainerPresenter presenter) {
    // Writes the field directly, so the field must not be private.
    instance.presenter = presenter;
  }
}
