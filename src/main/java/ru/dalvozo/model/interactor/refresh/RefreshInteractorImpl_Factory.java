/*
 * Supplies RefreshInteractorImpl instances wired with ten collaborators. These are interactors for
 * bills, services, contractors, projects, companies, tags and transactions, plus a last refresh
 * time repository, a database clearing use case and a Yookassa integration use case. The factory
 * keeps only providers, captured by the constructor or create. get pulls one value from each
 * provider and hands them to newInstance, which calls the RefreshInteractorImpl constructor. The
 * same argument order runs through the constructor, create, get and newInstance. Adding or
 * removing a dependency means changing all four together.
 */
package ru.dalvozo.model.interactor.refresh;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.tag.TagInteractor;
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase;
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase;

public final class RefreshInteractorImpl_Factory implements Provider {
  /**
   * Each field stores a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<BillInteractor> billInteractorProvider;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  private final Provider<TagInteractor> tagInteractorProvider;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  private final Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider;

  private final Provider<ClearDBUseCase> clearDBUseCaseProvider;

  private final Provider<YookassaIntegrationUseCase> yookassaIntegrationUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A provider therefore only has to be usable
   * by the time get is called.
   */
  public RefreshInteractorImpl_Factory(Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<TagInteractor> tagInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<ClearDBUseCase> clearDBUseCaseProvider,
      Provider<YookassaIntegrationUseCase> yookassaIntegrationUseCaseProvider) {
    this.billInteractorProvider = billInteractorProvider;
    this.serviceInteractorProvider = serviceInteractorProvider;
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.projectInteractorProvider = projectInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.tagInteractorProvider = tagInteractorProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
    this.lastTimeRefreshRepositoryProvider = lastTimeRefreshRepositoryProvider;
    this.clearDBUseCaseProvider = clearDBUseCaseProvider;
    this.yookassaIntegrationUseCaseProvider = yookassaIntegrationUseCaseProvider;
  }

  @Override
  public RefreshInteractorImpl get() {
    // Resolves all ten providers once each, in constructor parameter order, and returns a new
    // RefreshInteractorImpl on every call. If any provider throws, no interactor is built and the
    // exception reaches the caller.
    return newInstance(billInteractorProvider.get(), serviceInteractorProvider.get(), contractorInteractorProvider.get(), projectInteractorProvider.get(), companiesInteractorProvider.get(), tagInteractorProvider.get(), transactionInteractorProvider.get(), lastTimeRefreshRepositoryProvider.get(), clearDBUseCaseProvider.get(), yookassaIntegrationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It creates a new factory on each call instead of
   * reusing one.
   */
  public static RefreshInteractorImpl_Factory create(Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<TagInteractor> tagInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<ClearDBUseCase> clearDBUseCaseProvider,
      Provider<YookassaIntegrationUseCase> yookassaIntegrationUseCaseProvider) {
    return new RefreshInteractorImpl_Factory(billInteractorProvider, serviceInteractorProvider, contractorInteractorProvider, projectInteractorProvider, companiesInteractorProvider, tagInteractorProvider, transactionInteractorProvider, lastTimeRefreshRepositoryProvider, clearDBUseCaseProvider, yookassaIntegrationUseCaseProvider);
  }

  /**
   * Builds the interactor straight from already resolved dependencies. get delegates here, so
   * construction happens in one place.
   */
  public static RefreshInteractorImpl newInstance(BillInteractor billInteractor,
      ServiceInteractor serviceInteractor, ContractorInteractor contractorInteractor,
      ProjectInteractor projectInteractor, CompaniesInteractor companiesInteractor,
      TagInteractor tagInteractor, TransactionInteractor transactionInteractor,
      LastTimeRefreshRepository lastTimeRefreshRepository, ClearDBUseCase clearDBUseCase,
      YookassaIntegrationUseCase yookassaIntegrationUseCase) {
    return new RefreshInteractorImpl(billInteractor, serviceInteractor, contractorInteractor, projectInteractor, companiesInteractor, tagInteractor, transactionInteractor, lastTimeRefreshRepository, clearDBUseCase, yookassaIntegrationUseCase);
  }
}
