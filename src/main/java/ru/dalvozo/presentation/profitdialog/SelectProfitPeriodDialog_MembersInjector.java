/*
 * Fills SelectProfitPeriodDialog's two @Inject fields from providers. On each call, injectMembers
 * takes one instance from each provider, the contractor interactor first and then the session
 * interactor, and writes each one through its static setter. The static setters do nothing but
 * assign the field, so a component holding ready instances can also call them directly.
 */
package ru.dalvozo.presentation.profitdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class SelectProfitPeriodDialog_MembersInjector implements MembersInjector<SelectProfitPeriodDialog> {
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public SelectProfitPeriodDialog_MembersInjector(Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(SelectProfitPeriodDialog instance) {
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectContractorInteractor(SelectProfitPeriodDialog instance, ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(SelectProfitPeriodDialog instance, SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
