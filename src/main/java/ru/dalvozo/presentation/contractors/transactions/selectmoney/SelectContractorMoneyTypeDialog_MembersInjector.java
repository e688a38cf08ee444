/*
 * Sets the contractor and session interactors on a SelectContractorMoneyTypeDialog. The
 * constructor stores one provider for each. injectMembers takes a value from each provider and
 * passes it to the matching static setter, which assigns the dialog's field as given. Either
 * setter can also be called alone to put a specific instance into one field.
 */
package ru.dalvozo.presentation.contractors.transactions.selectmoney;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class SelectContractorMoneyTypeDialog_MembersInjector implements MembersInjector<SelectContractorMoneyTypeDialog> {
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public SelectContractorMoneyTypeDialog_MembersInjector(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(SelectContractorMoneyTypeDialog instance) {
    // The contractor interactor is assigned before the session provider is asked. If that provider
    // throws, only the contractor field has been updated.
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectContractorInteractor(SelectContractorMoneyTypeDialog instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(SelectContractorMoneyTypeDialog instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
