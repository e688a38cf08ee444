/*
 * Acts as a Dagger MembersInjector that sets a CompanyBillsPresenter on the presenter field of an
 * already created CompanyBillsFragment.
 */
package ru.dalvozo.presentation.company.bills;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyBillsFragment_MembersInjector implements MembersInjector<CompanyBillsFragment> {
  private final Provider<CompanyBillsPresenter> presenterProvider;

  public CompanyBillsFragment_MembersInjector(Provider<CompanyBillsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyBillsFragment instance) {
    // The provider is queried on each injectMembers call, so the fragment receives whatever
    // presenter the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can set it without a provider. It replaces any
   * presenter the fragment already has.
   */
  public static void injectPresenter(CompanyBillsFragment instance,
      CompanyBillsPresenter presenter) {
    instance.presenter = presenter;
  }
}
