/*
 * Supplies EstimateInteractorImpl instances by resolving seven dependencies, an EstimateRepository
 * and six interactors, from stored providers on each get() and handing them to newInstance, which
 * calls the constructor. create mirrors the constructor. newInstance alone serves callers that
 * already hold the dependencies. The only state is the final provider fields, assigned once.
 */
package ru.dalvozo.model.interactor.estimate;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.repository.estimate.EstimateRepository;

public final class EstimateInteractorImpl_Factory implements Provider<EstimateInteractorImpl> {
  /**
   * Kept as a provider so the repository is fetched fresh on each get() rather than captured when
   * the factory is built.
   */
  private final Provider<EstimateRepository> estimateRepositoryProvider;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<BillInteractor> billInteractorProvider;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  public EstimateInteractorImpl_Factory(Provider<EstimateRepository> estimateRepositoryProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider) {
    // No null checks here; a missing provider surfaces as a NullPointerException only when get()
    // dereferences it.
    this.estimateRepositoryProvider = estimateRepositoryProvider;
    this.projectInteractorProvider = projectInteractorProvider;
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.billInteractorProvider = billInteractorProvider;
    this.serviceInteractorProvider = serviceInteractorProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
  }

  @Override
  public EstimateInteractorImpl get() {
    // Providers are called left to right, repository first and companies last. A provider that
    // throws stops the rest from being queried, and nothing is constructed. Each successful call
    // creates a separate EstimateInteractorImpl.
    return newInstance(estimateRepositoryProvider.get(), projectInteractorProvider.get(), contractorInteractorProvider.get(), billInteractorProvider.get(), serviceInteractorProvider.get(), transactionInteractorProvider.get(), companiesInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. Because all seven provider types differ, a misordered argument
   * list is rejected at compile time.
   */
  public static EstimateInteractorImpl_Factory create(
      Provider<EstimateRepository> estimateRepositoryProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider) {
    return new EstimateInteractorImpl_Factory(estimateRepositoryProvider, projectInteractorProvider, contractorInteractorProvider, billInteractorProvider, serviceInteractorProvider, transactionInteractorProvider, companiesInteractorProvider);
  }

  public static EstimateInteractorImpl newInstance(EstimateRepository estimateRepository,
      ProjectInteractor projectInteractor, ContractorInteractor contractorInteractor,
      BillInteractor billInteractor, ServiceInteractor serviceInteractor,
      TransactionInteractor transactionInteractor, CompaniesInteractor companiesInteractor) {
    // Passes the arguments straight through in the order the EstimateInteractorImpl constructor
    // declares them; changing that constructor's parameters requires matching changes here and in
    // get().
    return new EstimateInteractorImpl(estimateRepository, projectInteractor, contractorInteractor, billInteractor, serviceInteractor, transactionInteractor, companiesInteractor);
  }
}
