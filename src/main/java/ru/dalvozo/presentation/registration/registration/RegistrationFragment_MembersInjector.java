/*
 * Injects a RegistrationPresenter into a RegistrationFragment by pulling one from the provider
 * given at construction.
 */
package ru.dalvozo.presentation.registration.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationFragment_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so tests or other injectors can set the field directly without building
   * a provider.
   */
  public static void injectPresenter(RegistrationFragment instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
