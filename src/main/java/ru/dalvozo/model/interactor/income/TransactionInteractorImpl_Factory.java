/*
 * Creates TransactionInteractorImpl instances from eight stored providers covering interactors,
 * repositories, a PDF helper, a resources manager and a requisites use case. Each get() resolves
 * all eight in declaration order and passes them to newInstance, which invokes the constructor.
 * create wraps the constructor for callers that supply providers. newInstance serves callers that
 * already hold concrete dependencies.
 */
package ru.dalvozo.model.interactor.income;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.repository.income.TransactionRepository;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase;
import ru.dalvozo.utils.file.PdfHelper;

public final class TransactionInteractorImpl_Factory implements Provider<TransactionInteractorImpl> {
  /**
   * Like the other fields, this holds a provider rather than a value, so each get() resolves the
   * dependency again and the provider decides whether instances are shared.
   */
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  private final Provider<PdfHelper> pdfHelperProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<RequisitesUseCase> requisitesUseCaseProvider;

  public TransactionInteractorImpl_Factory(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RequisitesUseCase> requisitesUseCaseProvider) {
    // Assignments accept null without complaint; the resulting NullPointerException appears only
    // on the first get().
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.lastTimeRefreshRepositoryProvider = lastTimeRefreshRepositoryProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.requisitesUseCaseProvider = requisitesUseCaseProvider;
  }

  @Override
  public TransactionInteractorImpl get() {
    // Evaluation runs left to right, contractor first and requisites use case last. If, for
    // example, the PDF helper provider throws, the resources manager and requisites use case
    // providers are never called and no interactor is created. Otherwise a new
    // TransactionInteractorImpl is returned each time.
    return newInstance(contractorInteractorProvider.get(), sessionInteractorProvider.get(), transactionRepositoryProvider.get(), lastTimeRefreshRepositoryProvider.get(), companiesInteractorProvider.get(), pdfHelperProvider.get(), resourcesManagerProvider.get(), requisitesUseCaseProvider.get());
  }

  /**
   * Identical to the constructor. The eight provider types are all distinct, so the parameters
   * sharing one source line cannot be swapped without a compile error.
   */
  public static TransactionInteractorImpl_Factory create(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RequisitesUseCase> requisitesUseCaseProvider) {
    return new TransactionInteractorImpl_Factory(contractorInteractorProvider, sessionInteractorProvider, transactionRepositoryProvider, lastTimeRefreshRepositoryProvider, companiesInteractorProvider, pdfHelperProvider, resourcesManagerProvider, requisitesUseCaseProvider);
  }

  public static TransactionInteractorImpl newInstance(ContractorInteractor contractorInteractor,
      SessionInteractor sessionInteractor, TransactionRepository transactionRepository,
      LastTimeRefreshRepository lastTimeRefreshRepository,
      CompaniesInteractor companiesInteractor, PdfHelper pdfHelper,
      ResourcesManager resourcesManager, RequisitesUseCase requisitesUseCase) {
    // Hands the dependencies over in exactly the constructor's parameter order; newInstance and
    // get() must be kept in step with any change to TransactionInteractorImpl's constructor.
    return new TransactionInteractorImpl(contractorInteractor, sessionInteractor, transactionRepository, lastTimeRefreshRepository, companiesInteractor, pdfHelper, resourcesManager, requisitesUseCase);
  }
}
