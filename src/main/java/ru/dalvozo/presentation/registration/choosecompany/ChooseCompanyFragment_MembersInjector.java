/*
 * Puts a ChooseCompanyPresenter into ChooseCompanyFragment's presenter field. injectMembers asks
 * its Provider for one on each call, and the static injectPresenter assigns it. That instance is
 * the one the fragment later gives Moxy from providePresenter.
 */
package ru.dalvozo.presentation.registration.choosecompany;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCompanyFragment_MembersInjector implements MembersInjector<ChooseCompanyFragment> {
  private final Provider<ChooseCompanyPresenter> presenterProvider;

  public ChooseCompanyFragment_MembersInjector(Provider<ChooseCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseCompanyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseCompanyFragment instance,
      ChooseCompanyPresenter presenter) {
    instance.presenter = presenter;
  }
}
