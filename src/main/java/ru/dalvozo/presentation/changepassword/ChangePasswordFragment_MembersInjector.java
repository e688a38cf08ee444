/*
 * Dagger's setter for the fragment's presenter. injectMembers takes a presenter from the provider
 * and stores it through the static injectPresenter, which other injectors can also call directly.
 */
package ru.dalvozo.presentation.changepassword;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a ChangePasswordFragment that already exists.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The provider is asked on each call, so whether fragments share a presenter depends on how it
    // is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
