/*
 * Acts as a Dagger MembersInjector that fills the presenter field of an existing CompanyFragment.
 * It does not construct the fragment itself.
 */
package ru.dalvozo.presentation.company;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<CompanyPresenter> presenterProvider;

  public CompanyFragment_MembersInjector(Provider<CompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    // Takes one presenter from the provider per injection and assigns it through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. Any earlier value
   * is overwritten.
   */
  public static void injectPresenter(CompanyFragment instance, CompanyPresenter presenter) {
    instance.presenter = presenter;
  }
}
