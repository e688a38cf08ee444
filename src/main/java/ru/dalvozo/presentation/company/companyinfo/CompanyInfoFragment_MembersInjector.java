/*
 * Gives a CompanyInfoFragment its CompanyInfoPresenter. Each injectMembers call takes one
 * presenter from the stored provider and hands it to injectPresenter, which writes it straight
 * into the fragment's presenter field.
 */
package ru.dalvozo.presentation.company.companyinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoFragment_MembersInjector implements MembersInjector<CompanyInfoFragment> {
  private final Provider<CompanyInfoPresenter> presenterProvider;

  public CompanyInfoFragment_MembersInjector(Provider<CompanyInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyInfoFragment instance, CompanyInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
