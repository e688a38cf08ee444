/*
 * Fills a ChooseClientFragment's presenter field with the value the held provider returns when
 * injectMembers is called.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClientFragment_MembersInjector implements MembersInjector<ChooseClientFragment> {
  private final Provider<ChooseClientPresenter> presenterProvider;

  public ChooseClientFragment_MembersInjector(Provider<ChooseClientPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseClientFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice may swap in a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseClientFragment instance,
      ChooseClientPresenter presenter) {
    instance.presenter = presenter;
  }
}
