/*
 * Supplies ContractorInteractorImpl under the javax.inject Provider contract. It keeps one
 * provider for the repository and one for the session interactor, and builds a new object from
 * both on each get().
 */
package ru.dalvozo.model.interactor.contractor;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.repository.contractor.ContractorRepository;

public final class ContractorInteractorImpl_Factory implements Provider<ContractorInteractorImpl> {
  private final Provider<ContractorRepository> contractorRepositoryProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public ContractorInteractorImpl_Factory(Provider<ContractorRepository> contractorRepositoryProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.contractorRepositoryProvider = contractorRepositoryProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public ContractorInteractorImpl get() {
    return new ContractorInteractorImpl(contractorRepositoryProvider.get(), sessionInteractorProvider.get());
  }

  /**
   * Static route to the constructor; returns a new factory on every call.
   */
  public static ContractorInteractorImpl_Factory create(Provider<ContractorRepository> contractorRepositoryProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new ContractorInteractorImpl_Factory(contractorRepositoryProvider, sessionInteractorProvider);
  }
}
