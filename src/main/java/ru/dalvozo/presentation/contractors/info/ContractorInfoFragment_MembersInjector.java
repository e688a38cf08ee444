/*
 * Gives a ContractorInfoFragment its ContractorInfoPresenter. Each injectMembers call takes a
 * presenter from the stored provider, and injectPresenter assigns it to the fragment's presenter
 * field with no null check.
 */
package ru.dalvozo.presentation.contractors.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractorInfoFragment_MembersInjector implements MembersInjector<ContractorInfoFragment> {
  private final Provider<ContractorInfoPresenter> presenterProvider;

  public ContractorInfoFragment_MembersInjector(Provider<ContractorInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractorInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContractorInfoFragment instance, ContractorInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
