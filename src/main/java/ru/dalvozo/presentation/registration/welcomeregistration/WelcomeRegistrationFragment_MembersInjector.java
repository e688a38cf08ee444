/*
 * Sets a WelcomeRegistrationFragment's presenter field, taking a value from the held provider each
 * time injectMembers runs.
 */
package ru.dalvozo.presentation.registration.welcomeregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeRegistrationFragment_MembersInjector implements MembersInjector<WelcomeRegistrationFragment> {
  private final Provider<WelcomeRegistrationPresenter> presenterProvider;

  public WelcomeRegistrationFragment_MembersInjector(
      Provider<WelcomeRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeRegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write: it overwrites any earlier presenter and does not check for null, so the
   * caller must pass a usable instance.
   */
  public static void injectPresenter(WelcomeRegistrationFragment instance,
      WelcomeRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
