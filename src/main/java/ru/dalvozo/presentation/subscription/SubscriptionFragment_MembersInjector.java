/*
 * On each injectMembers call, asks the provider for a presenter and writes it into the fragment's
 * lateinit field through injectPresenter. That static method can also be called directly with a
 * presenter built elsewhere.
 */
package ru.dalvozo.presentation.subscription;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a SubscriptionFragment that already exists.
 */
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<SubscriptionPresenter> presenterProvider;

  public SubscriptionFragment_MembersInjector(Provider<SubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubscriptionFragment instance, SubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
