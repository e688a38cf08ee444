/*
 * Gives a ContractorTransactionsFragment its ContractorTransactionsPresenter. injectMembers
 * fetches a presenter from the stored provider and injectPresenter writes it into the fragment's
 * presenter field.
 */
package ru.dalvozo.presentation.contractors.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractorTransactionsFragment_MembersInjector implements MembersInjector<ContractorTransactionsFragment> {
  private final Provider<ContractorTransactionsPresenter> presenterProvider;

  public ContractorTransactionsFragment_MembersInjector(
      Provider<ContractorTransactionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractorTransactionsFragment instance) {
    // Each call fetches from the provider again. Injecting the same fragment twice therefore
    // overwrites the field with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContractorTransactionsFragment instance,
      ContractorTransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
