/*
 * Builds the dashboard screen's object graph on top of an ActivityComponent. The Builder requires
 * that component, the private constructor stores it and then runs initialize, which fills the
 * provider fields. getDashboardPresenter and injectDashboardFragment read those fields, so they
 * only work after construction has finished. Most providers forward each get to a method of the
 * activity component. Three composite providers are wrapped in DoubleCheck, so each of them builds
 * its object once per component instance.
 */
package ru.dalvozo.di.dashboard;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.dalvozo.common.AppAnalytics;
import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.dashboard.DashboardInteractorImpl;
import ru.dalvozo.model.interactor.dashboard.DashboardInteractorImpl_Factory;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.refresh.RefreshInteractorImpl;
import ru.dalvozo.model.interactor.refresh.RefreshInteractorImpl_Factory;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.tag.TagInteractor;
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase;
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase;
import ru.dalvozo.presentation.dashboard.DashboardFragment;
import ru.dalvozo.presentation.dashboard.DashboardFragment_MembersInjector;
import ru.dalvozo.presentation.dashboard.DashboardPresenter;
import ru.dalvozo.presentation.dashboard.adapter.DashboardViewItemFabric;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

public final class DaggerDashboardComponent implements DashboardComponent {
  public Provider<BillInteractor> provideBillInteractorProvider;

  public Provider<ServiceInteractor> provideServiceInteractorProvider;

  public Provider<ContractorInteractor> provideContractorInteractorProvider;

  public Provider<ProjectInteractor> provideProjectInteractorProvider;

  public Provider<CompaniesInteractor> provideCompaniesInteractorProvider;

  public Provider<ResourcesManager> provideResourceManagerProvider;

  public Provider<SessionInteractor> provideSessionInteractorProvider;

  /**
   * Memoized by DoubleCheck: the view item factory is built lazily on the first get and then
   * reused by every dashboard interactor request.
   */
  public Provider<DashboardViewItemFabric> provideDashboardViewItemFabricProvider;

  public Provider<TransactionInteractor> provideTransactionInteractorProvider;

  public Provider<LastTimeRefreshRepository> provideLastTimeRefreshRepositoryProvider;

  /**
   * Memoized, so every presenter built by this component receives the same DashboardInteractorImpl
   * instance.
   */
  public Provider<DashboardInteractorImpl> dashboardInteractorImplProvider;

  public Provider<AppAnalytics> provideAppAnalyticsProvider;

  public Provider<TagInteractor> provideTagInteractorProvider;

  public Provider<ClearDBUseCase> provideClearDBUseCaseProvider;

  /**
   * Memoized refresh interactor; initialize passes this provider into the dashboard interactor's
   * factory rather than a built instance.
   */
  public Provider<RefreshInteractorImpl> refreshInteractorImplProvider;

  public Provider<YookassaIntegrationUseCase> provideYookassaIntegrationUseCaseProvider;

  /**
   * Kept for the dependencies that are fetched directly instead of through provider fields: the
   * app router, the session interactor for the presenter, and the message shower.
   */
  public final ActivityComponent activityComponent;

  /**
   * Reachable only from Builder.build, which has already rejected a missing activity component.
   */
  private DaggerDashboardComponent(ActivityComponent activityComponentParam) {
    activityComponent = activityComponentParam;
    initialize(activityComponentParam);
  }

  /**
   * Each call returns a new, empty Builder; activityComponent must be set on it before build.
   */
  public static DashboardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call. The router and session interactor are fetched directly
   * and a null from either throws NullPointerException with the given message. The interactor
   * comes from the memoized provider, so repeated calls share it.
   */
  public final DashboardPresenter getDashboardPresenter() {
    return new DashboardPresenter(checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), dashboardInteractorImplProvider.get(), checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The assignments must run in this order because each create call captures the provider field
   * values as they stand at that moment. A field assigned later would be passed as null. For
   * example, the factory on the line that sets provideDashboardViewItemFabricProvider reads the
   * resource manager and session providers set just before it. The refresh provider must likewise
   * exist before the dashboard interactor factory receives it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ActivityComponent activityComponentParam) {
    // Plain forwarding providers with no caching: each get asks the activity component again, so
    // whether instances are shared is decided there.
    this.provideBillInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideBillInteractor(activityComponentParam);
    this.provideServiceInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor(activityComponentParam);
    this.provideContractorInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideContractorInteractor(activityComponentParam);
    this.provideProjectInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideProjectInteractor(activityComponentParam);
    this.provideCompaniesInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideCompaniesInteractor(activityComponentParam);
    this.provideResourceManagerProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager(activityComponentParam);
    this.provideSessionInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(activityComponentParam);
    // DoubleCheck defers construction until the first get, so no resources manager or session
    // interactor is requested during initialize.
    this.provideDashboardViewItemFabricProvider = DoubleCheck.provider(DashboardModule_ProvideDashboardViewItemFabricFactory.create(provideResourceManagerProvider, provideSessionInteractorProvider));
    this.provideTransactionInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideTransactionInteractor(activityComponentParam);
    this.provideLastTimeRefreshRepositoryProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideLastTimeRefreshRepository(activityComponentParam);
    this.provideAppAnalyticsProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideAppAnalytics(activityComponentParam);
    this.provideTagInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideTagInteractor(activityComponentParam);
    this.provideClearDBUseCaseProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideClearDBUseCase(activityComponentParam);
    this.provideYookassaIntegrationUseCaseProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideYookassaIntegrationUseCase(activityComponentParam);
    // Ten forwarding providers feed the refresh interactor's factory, and DoubleCheck keeps the
    // single instance it produces.
    this.refreshInteractorImplProvider = DoubleCheck.provider(RefreshInteractorImpl_Factory.create(provideBillInteractorProvider, provideServiceInteractorProvider, provideContractorInteractorProvider, provideProjectInteractorProvider, provideCompaniesInteractorProvider, provideTagInteractorProvider, provideTransactionInteractorProvider, provideLastTimeRefreshRepositoryProvider, provideClearDBUseCaseProvider, provideYookassaIntegrationUseCaseProvider));
    // The session provider here is the same object given to the view item factory. The raw
    // (Provider) cast on the refresh provider is why this method suppresses unchecked warnings.
    this.dashboardInteractorImplProvider = DoubleCheck.provider(DashboardInteractorImpl_Factory.create(provideBillInteractorProvider, provideServiceInteractorProvider, provideContractorInteractorProvider, provideProjectInteractorProvider, provideCompaniesInteractorProvider, provideDashboardViewItemFabricProvider, provideTransactionInteractorProvider, provideSessionInteractorProvider, provideLastTimeRefreshRepositoryProvider, provideAppAnalyticsProvider, (Provider) refreshInteractorImplProvider));
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    // Delegates to injectDashboardFragment, dropping its return value.
    injectDashboardFragment(dashboardFragment);
  }

  /**
   * Sets the message shower before the presenter. A null shower throws before the presenter is
   * built. Calling this twice on one fragment replaces its presenter with a newly built one, which
   * still shares the memoized interactor.
   */
  public final DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectPresenter(instance, getDashboardPresenter());
    return instance;
  }

  /**
   * Collects the single required dependency. Later calls to activityComponent overwrite the
   * earlier value.
   */
  public static final class Builder implements DashboardComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with a NullPointerException, so build only sees an unset or
      // non-null value.
      this.activityComponent = checkNotNull(activityComponent);
      return this;
    }

    @Override
    public DashboardComponent build() {
      // Throws IllegalStateException if activityComponent was never called, before any provider is
      // wired.
      checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerDashboardComponent(activityComponent);
    }
  }

  /**
   * Adapts one ActivityComponent method to Provider. The classes that follow use the same pattern,
   * each for a different dependency type.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideBillInteractor implements Provider<BillInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideBillInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BillInteractor get() {
      // Calls the activity component on every get and turns a null result into a
      // NullPointerException instead of passing it on.
      return checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor implements Provider<ServiceInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ServiceInteractor get() {
      return checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideContractorInteractor implements Provider<ContractorInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideContractorInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ContractorInteractor get() {
      return checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideProjectInteractor implements Provider<ProjectInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideProjectInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ProjectInteractor get() {
      return checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideCompaniesInteractor implements Provider<CompaniesInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideCompaniesInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CompaniesInteractor get() {
      return checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager implements Provider<ResourcesManager> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResourcesManager get() {
      return checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the view item factory and the dashboard interactor factory; each of their get
   * calls reaches provideSessionInteractor anew.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor implements Provider<SessionInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionInteractor get() {
      // A null here fails when the memoized view item factory or dashboard interactor is first
      // built, not during initialize.
      return checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideTransactionInteractor implements Provider<TransactionInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideTransactionInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TransactionInteractor get() {
      return checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideLastTimeRefreshRepository implements Provider<LastTimeRefreshRepository> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideLastTimeRefreshRepository(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LastTimeRefreshRepository get() {
      return checkNotNull(activityComponent.provideLastTimeRefreshRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideAppAnalytics implements Provider<AppAnalytics> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideAppAnalytics(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppAnalytics get() {
      return checkNotNull(activityComponent.provideAppAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideTagInteractor implements Provider<TagInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideTagInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TagInteractor get() {
      return checkNotNull(activityComponent.provideTagInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideClearDBUseCase implements Provider<ClearDBUseCase> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideClearDBUseCase(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ClearDBUseCase get() {
      return checkNotNull(activityComponent.provideClearDBUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last forwarding provider; it is consumed only by the refresh interactor factory.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideYookassaIntegrationUseCase implements Provider<YookassaIntegrationUseCase> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideYookassaIntegrationUseCase(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public YookassaIntegrationUseCase get() {
      // Like the others, no result is cached here; caching happens only in the DoubleCheck wrapper
      // around the refresh interactor.
      return checkNotNull(activityComponent.provideYookassaIntegrationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
