/*
 * Builds the application object graph and answers every AppComponent request from it. Builder
 * collects the modules and build() fills in defaults; the private constructor then passes them to
 * initialize(), which assigns one Provider field per binding in dependency order. Each accessor
 * and inject method only calls get() on those fields. The wiring runs from the Context and Gson
 * through the HTTP builders, Prefs and AuthHolder to Group101Api, then through local stores and
 * repositories up to interactors and use cases, so a change low in that chain reaches much of the
 * graph.
 */
package ru.dalvozo.di.app;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.dalvozo.TheApp;
import ru.dalvozo.TheApp_MembersInjector;
import ru.dalvozo.common.AppAnalyticInitializer;
import ru.dalvozo.common.AppAnalytics;
import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.ui.common.error.MessageShower;
import ru.dalvozo.ui.common.error.MessageShower_Factory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.common.revenue.RevenueManager;
import ru.dalvozo.common.revenue.RevenueManager_Factory;
import ru.dalvozo.common.AppAnalyticInitializer_Factory;
import ru.dalvozo.common.notification.AppNotificationChannels;
import ru.dalvozo.common.notification.AppNotificationChannels_Factory;
import ru.dalvozo.common.notification.AppNotificationManager;
import ru.dalvozo.common.notification.AppNotificationManager_Factory;
import ru.dalvozo.common.notification.AppNotificationService;
import ru.dalvozo.common.notification.AppNotificationService_MembersInjector;
import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.di.common.module.CommonLocalStoresModule;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideBillLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideContractorsLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideProjectStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideServiceLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideTagStoreFactory;
import ru.dalvozo.di.common.module.NetworkModule;
import ru.dalvozo.di.common.module.NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideGson$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.data.network.FNSApi;
import ru.dalvozo.model.data.network.ReportsApi;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.network.UpdateTokenApi;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.prefs.Prefs_Factory;
import ru.dalvozo.model.data.database.realm.bill.BillResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.company.CompanyResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.contractor.ContractorResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoMapperRealm_Factory;
import ru.dalvozo.model.data.database.realm.project.ProjectResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.service.ServiceResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper_Factory;
import ru.dalvozo.model.data.database.realm.tag.TagResponseMapper_Factory;
import ru.dalvozo.model.data.store.bill.BillLocalStore;
import ru.dalvozo.model.data.store.company.CompanyLocalStore;
import ru.dalvozo.model.data.store.company.CompanyLocalStore_Factory;
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore;
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore;
import ru.dalvozo.model.data.store.project.ProjectLocalStore;
import ru.dalvozo.model.data.store.service.ServiceLocalStore;
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore;
import ru.dalvozo.model.data.store.tags.TagLocalStore;
import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.bill.BillInteractorImpl_Factory;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractorImpl_Factory;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractorImpl_Factory;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepositoryImpl_Factory;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.service.ServiceInteractorImpl_Factory;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractorImpl_Factory;
import ru.dalvozo.model.interactor.tag.TagInteractor;
import ru.dalvozo.model.interactor.tag.TagInteractorImpl_Factory;
import ru.dalvozo.model.interactor.token.TokenInteractor;
import ru.dalvozo.model.interactor.token.TokenInteractorImpl_Factory;
import ru.dalvozo.model.repository.cleardatabase.ClearDBRepository;
import ru.dalvozo.model.repository.company.CompanyRepository;
import ru.dalvozo.model.repository.company.CompanyRepositoryImpl_Factory;
import ru.dalvozo.model.repository.contractor.ContractorRepository;
import ru.dalvozo.model.repository.contractor.ContractorRepositoryImpl_Factory;
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository;
import ru.dalvozo.model.repository.lockscreen.LockScreenRepositoryImpl_Factory;
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase;
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCaseImpl_Factory;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCaseImpl_Factory;
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase;
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCaseImpl_Factory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideIncomeLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvidePaymentLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideDividendLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvideEstimateLocalStoreFactory;
import ru.dalvozo.di.common.module.CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsResponseMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper_Factory;
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper_Factory;
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore;
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore;
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore;
import ru.dalvozo.model.data.store.transactions.dividend.DividendLocalStore;
import ru.dalvozo.model.data.store.transactions.estimate.EstimateLocalStore;
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore;
import ru.dalvozo.model.repository.income.TransactionRepository;
import ru.dalvozo.model.repository.income.TransactionRepositoryImpl_Factory;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.income.TransactionInteractorImpl_Factory;
import ru.dalvozo.utils.file.PdfHelper_Factory;

/**
 * Application-level component. The @Singleton classes are held by DoubleCheck, one instance each
 * for the life of the component; the Realm is asked of AppModule on each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not cached, but AppModule returns the same Application on every call, so all consumers of
   * Context share it.
   */
  public Provider<Context> provideContextProvider;

  public Provider<Realm> provideRealmProvider;

  public Provider<AppAnalyticInitializer> appAnalyticInitializerProvider;

  public Provider<AppNotificationChannels> appNotificationChannelsProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<UpdateTokenApi> provideUpdateTokenApiProvider;

  /**
   * Not cached: each store, mapper, repository and use case that needs Prefs gets it through its
   * own get() on Prefs_Factory.
   */
  public Provider<Prefs> prefsProvider;

  public Provider<AuthHolder> provideAuthHolderProvider;

  public Provider<AuthApi> provideRegistrationApiProvider;

  public Provider<Group101Api> provide101GroupApiProvider;

  public Provider<FNSApi> provideFNSApiProvider;

  public Provider<ReportsApi> provideReportsApiProvider;

  /**
   * Typed by the interface but filled with a SessionInteractorImpl provider through a raw cast;
   * analytics, the companies interactor, most interactors, the revenue manager and the Yookassa
   * use case all take it.
   */
  public Provider<SessionInteractor> sessionInteractorProvider;

  public Provider<MessageShower> messageShowerProvider;

  public Provider<AppNotificationManager> appNotificationManagerProvider;

  public Provider<AppRouter> provideAppRouterProvider;

  public Provider<NavigatorHolder> provideNavigatorHolderProvider;

  public Provider<ResourcesManager> provideResourcesManagerProvider;

  public Provider<AppAnalytics> provideAppAnalyticsProvider;

  public Provider<LastTimeRefreshRepository> lastTimeRefreshRepositoryProvider;

  public Provider<LockScreenRepository> lockScreenRepositoryProvider;

  public Provider<TokenInteractor> tokenInteractorProvider;

  public Provider<CompanyLocalStore> companyLocalStoreProvider;

  public Provider<CompanyRepository> companyRepositoryProvider;

  public Provider<CompaniesInteractor> provideCompaniesInteractorProvider;

  public Provider<ContractorLocalStore> provideContractorsLocalStoreProvider;

  public Provider<ContractorCategoryLocalStore> provideContractorCategoriesLocalStoreProvider;

  public Provider<ContractorRepository> contractorRepositoryProvider;

  public Provider<ContractorInteractor> contractorInteractorProvider;

  public Provider<ProjectLocalStore> provideProjectStoreProvider;

  public Provider<ProjectInteractor> projectInteractorProvider;

  public Provider<BillLocalStore> provideBillLocalStoreProvider;

  public Provider<BillInteractor> billInteractorProvider;

  public Provider<ServiceLocalStore> provideServiceLocalStoreProvider;

  public Provider<ServiceCategoryLocalStore> provideServiceCategoryLocalStoreProvider;

  public Provider<ServiceInteractor> serviceInteractorProvider;

  public Provider<TagLocalStore> provideTagStoreProvider;

  public Provider<TagInteractor> tagInteractorProvider;

  public Provider<ClearDBRepository> provideClearDBRepositoryProvider;

  public Provider<ClearDBUseCase> clearDBUseCaseProvider;

  public Provider<YookassaIntegrationUseCase> yookassaIntegrationUseCaseProvider;

  public Provider<RequisitesUseCase> requisitesUseCaseProvider;

  /**
   * Holds the RevenueManager singleton under the PurchasesManager type, matching the binding in
   * AppModule.Bindings.
   */
  public Provider<PurchasesManager> revenueManagerProvider;

  public Provider<InvoiceLocalStore> provideInvoiceLocalStoreProvider;

  public Provider<IncomeLocalStore> provideIncomeLocalStoreProvider;

  public Provider<PaymentLocalStore> providePaymentLocalStoreProvider;

  public Provider<DividendLocalStore> provideDividendLocalStoreProvider;

  public Provider<EstimateLocalStore> provideEstimateLocalStoreProvider;

  public Provider<PendingFundsLocalStore> providePendingFundsLocalStoreProvider;

  public Provider<TransactionRepository> transactionRepositoryProvider;

  public Provider<TransactionInteractor> transactionInteractorProvider;

  /**
   * Private, so instances only come from Builder.build(), which makes sure all four modules are
   * non-null before initialize() runs.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      CommonLocalStoresModule commonLocalStoresModuleParam,
      NavigationModule navigationModuleParam) {
    initialize(appModuleParam, networkModuleParam, commonLocalStoresModuleParam, navigationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() keeps the provider objects it is given, so every field has to be
   * assigned before a later assignment passes it on. Moving an assignment above one of its inputs
   * would hand a null provider to the factory, which then throws a NullPointerException on the
   * first get(). The unchecked warning covers the raw (Provider) casts that store implementation
   * providers in fields typed by the interface.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final CommonLocalStoresModule commonLocalStoresModuleParam,
      final NavigationModule navigationModuleParam) {
    // Both stay unwrapped: the Context binding already returns one Application, and the Realm
    // binding has to call into AppModule on every request.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(appModuleParam);
    // These two singletons are read only by injectTheApp; no other binding takes them.
    this.appAnalyticInitializerProvider = DoubleCheck.provider(AppAnalyticInitializer_Factory.create(provideContextProvider));
    this.appNotificationChannelsProvider = DoubleCheck.provider(AppNotificationChannels_Factory.create(provideContextProvider));
    // One Gson instance is shared by the Retrofit builder, Prefs, FNSApi and ReportsApi.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGson$app_group101_prodReleaseFactory.create(networkModuleParam));
    // One interceptor is shared by the OkHttp builder below and by FNSApi.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory.create(networkModuleParam));
    // The builders are left unwrapped even though the APIs built from them are singletons, so each
    // API's construction makes its own builder request to NetworkModule.
    this.provideOkHttpBuilderProvider = NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory.create(networkModuleParam, provideContextProvider, provideLoggingInterceptorProvider);
    this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory.create(networkModuleParam, provideGsonProvider);
    // Assigned before AuthHolder, which takes it; the component has no accessor for
    // UpdateTokenApi, so AuthHolder is its only consumer.
    this.provideUpdateTokenApiProvider = DoubleCheck.provider(NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider));
    this.prefsProvider = Prefs_Factory.create(provideContextProvider, provideGsonProvider);
    // AuthHolder combines Prefs with UpdateTokenApi and has to come before Group101Api, which
    // takes it.
    this.provideAuthHolderProvider = DoubleCheck.provider(NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory.create(networkModuleParam, prefsProvider, provideUpdateTokenApiProvider));
    // Built from the same two builders as Group101Api but without AuthHolder.
    this.provideRegistrationApiProvider = DoubleCheck.provider(NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider));
    // Group101Api is the one API here that receives AuthHolder; the repositories, the token
    // interactor and several interactors and use cases below take it.
    this.provide101GroupApiProvider = DoubleCheck.provider(NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, provideAuthHolderProvider));
    // FNSApi takes the logging interceptor and Gson directly instead of the shared OkHttp and
    // Retrofit builders, and gets no AuthHolder.
    this.provideFNSApiProvider = DoubleCheck.provider(NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideGsonProvider));
    // Built from the OkHttp builder and Gson; BillInteractorImpl is its only consumer, and the
    // component exposes no accessor for it.
    this.provideReportsApiProvider = DoubleCheck.provider(NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideOkHttpBuilderProvider, provideGsonProvider));
    // SessionInteractorImpl is built from Prefs and is assigned early because analytics, the
    // companies interactor and many interactors below take this provider.
    this.sessionInteractorProvider = (Provider) DoubleCheck.provider(SessionInteractorImpl_Factory.create(prefsProvider));
    // Unwrapped, so each provideMessageShower() call goes back to MessageShower_Factory with the
    // Context.
    this.messageShowerProvider = MessageShower_Factory.create(provideContextProvider);
    this.appNotificationManagerProvider = DoubleCheck.provider(AppNotificationManager_Factory.create(provideContextProvider));
    // Singletons, so every caller of provideAppRouter() and provideNavigationHolder() gets the
    // same router and holder.
    this.provideAppRouterProvider = DoubleCheck.provider(NavigationModule_ProvideAppRouterFactory.create(navigationModuleParam));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    // DoubleCheck here matches the @Singleton marks on the AppModule methods.
    this.provideResourcesManagerProvider = DoubleCheck.provider(AppModule_ProvideResourcesManagerFactory.create(appModuleParam, provideContextProvider));
    // Has to follow the session interactor assignment, because analytics takes that provider.
    this.provideAppAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAppAnalyticsFactory.create(appModuleParam, provideContextProvider, sessionInteractorProvider));
    // Both repositories are singletons built straight from the Prefs provider.
    this.lastTimeRefreshRepositoryProvider = (Provider) DoubleCheck.provider(LastTimeRefreshRepositoryImpl_Factory.create(prefsProvider));
    this.lockScreenRepositoryProvider = (Provider) DoubleCheck.provider(LockScreenRepositoryImpl_Factory.create(prefsProvider));
    // Needs only Group101Api; this same instance is also injected into AppNotificationService.
    this.tokenInteractorProvider = (Provider) DoubleCheck.provider(TokenInteractorImpl_Factory.create(provide101GroupApiProvider));
    // The store is a singleton built with a mapper from an unwrapped CompanyResponseMapper
    // factory; the repository then pairs that store with Group101Api.
    this.companyLocalStoreProvider = DoubleCheck.provider(CompanyLocalStore_Factory.create(CompanyResponseMapper_Factory.create()));
    this.companyRepositoryProvider = (Provider) DoubleCheck.provider(CompanyRepositoryImpl_Factory.create(provide101GroupApiProvider, companyLocalStoreProvider));
    // This companies interactor singleton is reused below by the bill interactor, the revenue
    // manager and the transaction interactor.
    this.provideCompaniesInteractorProvider = DoubleCheck.provider(AppModule_ProvideCompaniesInteractorFactory.create(appModuleParam, companyRepositoryProvider, sessionInteractorProvider));
    // Both contractor stores come before the contractor repository, which takes them; the
    // contractors store also goes to the project interactor.
    this.provideContractorsLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideContractorsLocalStoreFactory.create(commonLocalStoresModuleParam, ContractorResponseMapper_Factory.create(), prefsProvider));
    this.provideContractorCategoriesLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory.create(commonLocalStoresModuleParam, ContractorCategoryDtoMapperRealm_Factory.create()));
    this.contractorRepositoryProvider = (Provider) DoubleCheck.provider(ContractorRepositoryImpl_Factory.create(provide101GroupApiProvider, provideContractorsLocalStoreProvider, provideContractorCategoriesLocalStoreProvider));
    // The contractor interactor has to exist before the transaction interactor, which takes it.
    this.contractorInteractorProvider = (Provider) DoubleCheck.provider(ContractorInteractorImpl_Factory.create(contractorRepositoryProvider, sessionInteractorProvider));
    // The project store is built from Prefs and a mapper; the bill interactor later receives this
    // same store singleton.
    this.provideProjectStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideProjectStoreFactory.create(commonLocalStoresModuleParam, prefsProvider, ProjectResponseMapper_Factory.create()));
    this.projectInteractorProvider = (Provider) DoubleCheck.provider(ProjectInteractorImpl_Factory.create(provide101GroupApiProvider, provideProjectStoreProvider, sessionInteractorProvider, provideContractorsLocalStoreProvider));
    // Only the bill store is set up here; the bill interactor waits until the requisites use case
    // provider is assigned, since it takes that provider too.
    this.provideBillLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideBillLocalStoreFactory.create(commonLocalStoresModuleParam, BillResponseMapper_Factory.create()));
    // Prefs goes to both the service mapper and the store itself.
    this.provideServiceLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideServiceLocalStoreFactory.create(commonLocalStoresModuleParam, ServiceResponseMapper_Factory.create(prefsProvider), prefsProvider));
    this.provideServiceCategoryLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory.create(commonLocalStoresModuleParam, ServiceCategoryResponseMapper_Factory.create()));
    this.serviceInteractorProvider = (Provider) DoubleCheck.provider(ServiceInteractorImpl_Factory.create(provide101GroupApiProvider, provideServiceLocalStoreProvider, provideServiceCategoryLocalStoreProvider, sessionInteractorProvider));
    // The tag store takes both a TagDtoRealmMapper and a TagResponseMapper.
    this.provideTagStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideTagStoreFactory.create(commonLocalStoresModuleParam, TagDtoRealmMapper_Factory.create(), TagResponseMapper_Factory.create()));
    this.tagInteractorProvider = (Provider) DoubleCheck.provider(TagInteractorImpl_Factory.create(provide101GroupApiProvider, provideTagStoreProvider, sessionInteractorProvider));
    // Both clear-database providers stay unwrapped, so each provideClearDBUseCase() call builds
    // the use case again around a ClearDBRepositoryImpl that AppModule creates anew.
    this.provideClearDBRepositoryProvider = AppModule_ProvideClearDBRepositoryFactory.create(appModuleParam);
    this.clearDBUseCaseProvider = (Provider) ClearDBUseCaseImpl_Factory.create(provideClearDBRepositoryProvider);
    // Unwrapped, like the requisites use case, so no single instance is kept for callers.
    this.yookassaIntegrationUseCaseProvider = (Provider) YookassaIntegrationUseCaseImpl_Factory.create(provide101GroupApiProvider, sessionInteractorProvider, prefsProvider);
    // The requisites provider, still unwrapped, is also passed to the bill and transaction
    // interactors.
    this.requisitesUseCaseProvider = (Provider) RequisitesUseCaseImpl_Factory.create(provide101GroupApiProvider);
    // The bill interactor takes the largest set of inputs in this graph; its PdfHelper provider is
    // created inline without caching, and it also receives the Context provider itself.
    this.billInteractorProvider = (Provider) DoubleCheck.provider(BillInteractorImpl_Factory.create(provide101GroupApiProvider, provideBillLocalStoreProvider, sessionInteractorProvider, provideCompaniesInteractorProvider, provideProjectStoreProvider, provideReportsApiProvider, PdfHelper_Factory.create(provideContextProvider), requisitesUseCaseProvider, provideContextProvider));
    // RevenueManager, exposed as PurchasesManager, combines the session and companies interactors
    // with Group101Api and the Context.
    this.revenueManagerProvider = (Provider) DoubleCheck.provider(RevenueManager_Factory.create(sessionInteractorProvider, provideCompaniesInteractorProvider, provide101GroupApiProvider, provideContextProvider));
    // The invoice mapper takes Prefs and a ServiceItemResponseMapper; the store also takes a
    // ReceiptItemDtoMapper and Prefs.
    this.provideInvoiceLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory.create(commonLocalStoresModuleParam, InvoiceResponseMapper_Factory.create(prefsProvider, ServiceItemResponseMapper_Factory.create()), ReceiptItemDtoMapper_Factory.create(), prefsProvider));
    this.provideIncomeLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideIncomeLocalStoreFactory.create(commonLocalStoresModuleParam, IncomeResponseMapper_Factory.create(prefsProvider), prefsProvider));
    this.providePaymentLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvidePaymentLocalStoreFactory.create(commonLocalStoresModuleParam, PaymentResponseMapper_Factory.create(prefsProvider), prefsProvider));
    // Among the six transaction stores, only the dividend store gets no Prefs of its own; its
    // mapper still receives it.
    this.provideDividendLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideDividendLocalStoreFactory.create(commonLocalStoresModuleParam, DividendResponseMapper_Factory.create(prefsProvider)));
    this.provideEstimateLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvideEstimateLocalStoreFactory.create(commonLocalStoresModuleParam, EstimateResponseMapper_Factory.create(prefsProvider, ServiceItemResponseMapper_Factory.create()), prefsProvider));
    this.providePendingFundsLocalStoreProvider = DoubleCheck.provider(CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory.create(commonLocalStoresModuleParam, PendingFundsResponseMapper_Factory.create(prefsProvider), prefsProvider));
    // Gathers all six transaction stores with Group101Api and Prefs, so each store above has to be
    // assigned first.
    this.transactionRepositoryProvider = (Provider) DoubleCheck.provider(TransactionRepositoryImpl_Factory.create(provide101GroupApiProvider, provideInvoiceLocalStoreProvider, provideIncomeLocalStoreProvider, providePaymentLocalStoreProvider, provideDividendLocalStoreProvider, provideEstimateLocalStoreProvider, providePendingFundsLocalStoreProvider, prefsProvider));
    // Assigned last because it takes the contractor interactor, transaction repository, refresh
    // repository, companies interactor, resources manager and requisites use case; its PdfHelper
    // provider is a second one, separate from the bill interactor's.
    this.transactionInteractorProvider = (Provider) DoubleCheck.provider(TransactionInteractorImpl_Factory.create(contractorInteractorProvider, sessionInteractorProvider, transactionRepositoryProvider, lastTimeRefreshRepositoryProvider, provideCompaniesInteractorProvider, PdfHelper_Factory.create(provideContextProvider), provideResourcesManagerProvider, requisitesUseCaseProvider));
  }

  /**
   * Each accessor returns its provider's get(): for DoubleCheck-wrapped fields every call yields
   * the same object, while for bare factories every call repeats the factory work.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public AuthApi provideRegistrationApi() {
    return provideRegistrationApiProvider.get();
  }

  @Override
  public AuthHolder provideAuthHolder() {
    return provideAuthHolderProvider.get();
  }

  @Override
  public Group101Api provide101GroupApi() {
    return provide101GroupApiProvider.get();
  }

  @Override
  public FNSApi provideFNSApi() {
    return provideFNSApiProvider.get();
  }

  @Override
  public MessageShower provideMessageShower() {
    return messageShowerProvider.get();
  }

  @Override
  public AppRouter provideAppRouter() {
    return provideAppRouterProvider.get();
  }

  @Override
  public NavigatorHolder provideNavigationHolder() {
    return provideNavigatorHolderProvider.get();
  }

  @Override
  public ResourcesManager provideResourcesManager() {
    return provideResourcesManagerProvider.get();
  }

  @Override
  public AppAnalytics provideAppAnalytics() {
    return provideAppAnalyticsProvider.get();
  }

  /**
   * Unwrapped provider, so repeated calls do not hand back one cached use case.
   */
  @Override
  public ClearDBUseCase provideClearDBUseCase() {
    return clearDBUseCaseProvider.get();
  }

  @Override
  public YookassaIntegrationUseCase provideYookassaIntegrationUseCase() {
    return yookassaIntegrationUseCaseProvider.get();
  }

  @Override
  public RequisitesUseCase provideRequisitesUseCase() {
    return requisitesUseCaseProvider.get();
  }

  @Override
  public TagInteractor provideTagInteractor() {
    return tagInteractorProvider.get();
  }

  @Override
  public ServiceInteractor provideServiceInteractor() {
    return serviceInteractorProvider.get();
  }

  @Override
  public CompaniesInteractor provideCompaniesInteractor() {
    return provideCompaniesInteractorProvider.get();
  }

  @Override
  public SessionInteractor provideSessionInteractor() {
    return sessionInteractorProvider.get();
  }

  @Override
  public ProjectInteractor provideProjectInteractor() {
    return projectInteractorProvider.get();
  }

  @Override
  public TokenInteractor provideTokenInteractor() {
    return tokenInteractorProvider.get();
  }

  @Override
  public BillInteractor provideBillInteractor() {
    return billInteractorProvider.get();
  }

  @Override
  public TransactionInteractor provideTransactionInteractor() {
    return transactionInteractorProvider.get();
  }

  @Override
  public ContractorInteractor provideContractorInteractor() {
    return contractorInteractorProvider.get();
  }

  @Override
  public LockScreenRepository provideLockScreenRepository() {
    return lockScreenRepositoryProvider.get();
  }

  @Override
  public LastTimeRefreshRepository provideLastTimeRefreshRepository() {
    return lastTimeRefreshRepositoryProvider.get();
  }

  @Override
  public PurchasesManager providePurchasesManager() {
    return revenueManagerProvider.get();
  }

  /**
   * Delegates to injectTheApp and discards the instance it returns.
   */
  @Override
  public void inject(TheApp app) {
    injectTheApp(app);
  }

  @Override
  public void inject(AppNotificationService service) {
    injectAppNotificationService(service);
  }

  /**
   * Sets the token interactor, then the notification manager; both are singletons, so the service
   * shares them with the rest of the graph.
   */
  public final AppNotificationService injectAppNotificationService(AppNotificationService instance) {
    AppNotificationService_MembersInjector.injectTokenInteractor(instance, tokenInteractorProvider.get());
    AppNotificationService_MembersInjector.injectAppNotificationManager(instance, appNotificationManagerProvider.get());
    return instance;
  }

  /**
   * The analytics value is the AppAnalyticInitializer singleton, the same class AppModule.Bindings
   * binds to AppFlavorSpecificAnalyticsInitializer; the channels are a singleton as well, while
   * the Realm comes from an unwrapped provider.
   */
  public final TheApp injectTheApp(TheApp instance) {
    TheApp_MembersInjector.injectRealm(instance, provideRealmProvider.get());
    TheApp_MembersInjector.injectAppFlavorSpecificAnalyticsInitializer(instance, appAnalyticInitializerProvider.get());
    TheApp_MembersInjector.injectAppNotificationChannels(instance, appNotificationChannelsProvider.get());
    return instance;
  }

  /**
   * Collects module instances for build(); only appModule and networkModule have setter methods.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public CommonLocalStoresModule commonLocalStoresModule;

    public NavigationModule navigationModule;

    private Builder() {}

    /**
     * A null argument is rejected at once with a NullPointerException, before build() is ever
     * reached.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: if it is never called, build() supplies a default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * An unset appModule makes build() throw an IllegalStateException naming AppModule, because
     * that module wraps an Application and cannot be created by default.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // These two modules have no setter methods, so build() creates them when the fields are
      // null.
      if (commonLocalStoresModule == null) {
        this.commonLocalStoresModule = new CommonLocalStoresModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Each build() call returns a separate component with its own DoubleCheck providers, so
      // scoped objects are never shared between two components.
      return new DaggerAppComponent(appModule, networkModule, commonLocalStoresModule, navigationModule);
    }
  }
}
