/*
 * Builds DashboardInteractorImpl objects on demand through the javax.inject.Provider contract,
 * keeping one Provider for each of the interactor's eleven constructor dependencies. A caller gets
 * the factory from create or the constructor. Each get() then pulls one value from every provider
 * and passes them to newInstance, which calls the DashboardInteractorImpl constructor. newInstance
 * can also be called on its own with dependencies already in hand, skipping the providers. The
 * factory holds no state besides these providers, which are final and set once.
 */
package ru.dalvozo.model.interactor.dashboard;

import javax.inject.Provider;

import ru.dalvozo.common.AppAnalytics;
import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.refresh.RefreshInteractor;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.dashboard.adapter.DashboardViewItemFabric;

public final class DashboardInteractorImpl_Factory implements Provider<DashboardInteractorImpl> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up again on
   * every get(); whether that returns a shared or a new object is up to the provider.
   */
  private final Provider<BillInteractor> billInteractorProvider;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  private final Provider<DashboardViewItemFabric> dashboardViewItemFabricProvider;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<RefreshInteractor> refreshInteractorProvider;

  public DashboardInteractorImpl_Factory(
      Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<DashboardViewItemFabric> dashboardViewItemFabricProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RefreshInteractor> refreshInteractorProvider) {
    // References are stored without null checks; a null provider only fails, with a
    // NullPointerException, once get() reaches it.
    this.billInteractorProvider = billInteractorProvider;
    this.serviceInteractorProvider = serviceInteractorProvider;
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.projectInteractorProvider = projectInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.dashboardViewItemFabricProvider = dashboardViewItemFabricProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.lastTimeRefreshRepositoryProvider = lastTimeRefreshRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.refreshInteractorProvider = refreshInteractorProvider;
  }

  @Override
  public DashboardInteractorImpl get() {
    // Java evaluates arguments left to right, so providers are queried in the listed order, bill
    // first and refresh last. If one throws, the later ones are not called and no interactor is
    // built. Every successful call yields a new DashboardInteractorImpl, because newInstance
    // always uses new.
    return newInstance(billInteractorProvider.get(), serviceInteractorProvider.get(), contractorInteractorProvider.get(), projectInteractorProvider.get(), companiesInteractorProvider.get(), dashboardViewItemFabricProvider.get(), transactionInteractorProvider.get(), sessionInteractorProvider.get(), lastTimeRefreshRepositoryProvider.get(), appAnalyticsProvider.get(), refreshInteractorProvider.get());
  }

  /**
   * Same as calling the constructor. Each of the eleven parameters has a distinct Provider type,
   * and Provider generics are invariant, so passing two providers in swapped positions fails to
   * compile instead of silently mixing dependencies.
   */
  public static DashboardInteractorImpl_Factory create(
      Provider<BillInteractor> billInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<DashboardViewItemFabric> dashboardViewItemFabricProvider,
      Provider<TransactionInteractor> transactionInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RefreshInteractor> refreshInteractorProvider) {
    return new DashboardInteractorImpl_Factory(billInteractorProvider, serviceInteractorProvider, contractorInteractorProvider, projectInteractorProvider, companiesInteractorProvider, dashboardViewItemFabricProvider, transactionInteractorProvider, sessionInteractorProvider, lastTimeRefreshRepositoryProvider, appAnalyticsProvider, refreshInteractorProvider);
  }

  /**
   * Forwards the resolved values unchanged and in the same positional order to the
   * DashboardInteractorImpl constructor; get() depends on this order matching that constructor's
   * parameter list.
   */
  public static DashboardInteractorImpl newInstance(BillInteractor billInteractor,
      ServiceInteractor serviceInteractor, ContractorInteractor contractorInteractor,
      ProjectInteractor projectInteractor, CompaniesInteractor companiesInteractor,
      DashboardViewItemFabric dashboardViewItemFabric, TransactionInteractor transactionInteractor,
      SessionInteractor sessionInteractor, LastTimeRefreshRepository lastTimeRefreshRepository,
      AppAnalytics appAnalytics, RefreshInteractor refreshInteractor) {
    return new DashboardInteractorImpl(billInteractor, serviceInteractor, contractorInteractor, projectInteractor, companiesInteractor, dashboardViewItemFabric, transactionInteractor, sessionInteractor, lastTimeRefreshRepository, appAnalytics, refreshInteractor);
  }
}
