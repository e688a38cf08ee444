/*
 * Dagger members injector for the lock screen: each injectMembers call takes one presenter from
 * the provider and writes it into the field that providePresenter later returns to Moxy.
 */
package ru.dalvozo.presentation.locker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenFragment_MembersInjector implements MembersInjector<LockScreenFragment> {
  private final Provider<LockScreenPresenter> presenterProvider;

  public LockScreenFragment_MembersInjector(Provider<LockScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LockScreenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LockScreenFragment instance, LockScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
