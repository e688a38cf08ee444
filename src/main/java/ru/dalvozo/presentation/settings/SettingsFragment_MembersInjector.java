/*
 * Dagger's members injector for SettingsFragment: each injectMembers call takes a presenter from
 * the provider and stores it in the fragment's field through the static injectPresenter.
 */
package ru.dalvozo.presentation.settings;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a SettingsFragment that already exists.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A fresh get on each call; whether every fragment shares one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
