/*
 * create wraps a presenter provider in this injector. injectMembers takes one presenter from the
 * provider on each call and writes it through the static injectPresenter, which can also set the
 * field directly.
 */
package ru.dalvozo.presentation.dashboard;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a DashboardFragment that already exists.
 */
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<DashboardPresenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Must run before Moxy calls providePresenter, which returns this field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardFragment instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
