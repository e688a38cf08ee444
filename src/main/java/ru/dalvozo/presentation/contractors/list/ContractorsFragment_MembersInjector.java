/*
 * Dagger member injector for ContractorsFragment. Each injectMembers call takes one presenter from
 * the provider and writes it straight into the fragment's presenter field, so that field cannot be
 * private.
 */
package ru.dalvozo.presentation.contractors.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractorsFragment_MembersInjector implements MembersInjector<ContractorsFragment> {
  private final Provider<ContractorsPresenter> presenterProvider;

  public ContractorsFragment_MembersInjector(Provider<ContractorsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractorsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContractorsFragment instance, ContractorsPresenter presenter) {
    instance.presenter = presenter;
  }
}
