/*
 * Dagger component for activity-level objects, built on top of an AppComponent. The Builder takes
 * the AppComponent and an ActivityModule, and build checks that both were set. The constructor
 * stores the AppComponent and wires two memoized providers: the ActivityProvider from
 * ActivityModule, and the RxPermissionsWrapper from CommonActivityModule, which is fed the first.
 * Most provide methods simply forward to the AppComponent and fail fast on null. The inject
 * methods fill AppActivity and AddTransactionPanelBottomSheet instances, the first with a
 * presenter built fresh on each call from AppComponent dependencies.
 */
package ru.dalvozo.di.app.activity;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.AppAnalytics;
import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.common.permisson.RxPermissionsWrapper;
import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.di.app.ActivityProvider;
import ru.dalvozo.di.app.AppComponent;
import ru.dalvozo.di.common.module.CommonActivityModule;
import ru.dalvozo.di.common.module.CommonActivityModule_ProvideRxPermissionWrapperFactory;
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet;
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet_MembersInjector;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.data.network.FNSApi;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.income.TransactionInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.tag.TagInteractor;
import ru.dalvozo.model.interactor.token.TokenInteractor;
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository;
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase;
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.main.AppActivity;
import ru.dalvozo.presentation.main.AppActivity_MembersInjector;
import ru.dalvozo.presentation.main.AppPresenter;
import ru.dalvozo.presentation.mvp.BaseActivity_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivityComponent implements ActivityComponent {
  // Parent component that supplies every binding this class does not create itself; it is set once
  // in the constructor, before initialize runs.
  public final AppComponent appComponent;

  // Memoized by DoubleCheck in initialize, so all requests through this component share one
  // ActivityProvider.
  public Provider<ActivityProvider> provideActivity$app_group101_prodReleaseProvider;

  // Also memoized, and built from the ActivityProvider provider above, so the permissions wrapper
  // is tied to this component's single ActivityProvider.
  public Provider<RxPermissionsWrapper> provideRxPermissionWrapperProvider;

  // Private so that instances come only from Builder.build, which has already checked that the
  // module and AppComponent are non-null; CommonActivityModule is always a fresh instance created
  // by build.
  private DaggerActivityComponent(ActivityModule activityModule,
      CommonActivityModule commonActivityModule, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModule, commonActivityModule, appComponentParam);
  }

  // Entry point: callers must set appComponent and appModule before calling build.
  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final AppPresenter getAppPresenter() {
    return new AppPresenter(Preconditions.checkNotNull(appComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAppAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideTokenInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideLockScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Called from the constructor; it wraps each factory in DoubleCheck, so each binding is created
  // on its first get and then reused for this component's lifetime.
  @SuppressWarnings("unchecked")
  public final void initialize(final ActivityModule activityModule,
      final CommonActivityModule commonActivityModule, final AppComponent appComponentParam) {
    // Order matters: the next line passes this field's current value into the permissions factory,
    // so swapping the two lines would hand that factory null.
    this.provideActivity$app_group101_prodReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$app_group101_prodReleaseFactory.create(activityModule));
    this.provideRxPermissionWrapperProvider = DoubleCheck.provider(CommonActivityModule_ProvideRxPermissionWrapperFactory.create(commonActivityModule, provideActivity$app_group101_prodReleaseProvider));
  }

  @Override
  public void inject(AppActivity appActivity) {
    injectAppActivity(appActivity);
  }

  @Override
  public void inject(AddTransactionPanelBottomSheet addTransactionPanelBottomSheet) {
    injectAddTransactionPanelBottomSheet(addTransactionPanelBottomSheet);
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MessageShower provideMessageShower() {
    return Preconditions.checkNotNull(appComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResourcesManager provideResourceManager() {
    return Preconditions.checkNotNull(appComponent.provideResourcesManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalytics provideAppAnalytics() {
    return Preconditions.checkNotNull(appComponent.provideAppAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter provideAppRouter() {
    return Preconditions.checkNotNull(appComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxPermissionsWrapper provideRxPermissions() {
    return provideRxPermissionWrapperProvider.get();
  }

  @Override
  public Group101Api provide101GroupApi() {
    return Preconditions.checkNotNull(appComponent.provide101GroupApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthApi provideRegistrationApi() {
    return Preconditions.checkNotNull(appComponent.provideRegistrationApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FNSApi provideFNSApi() {
    return Preconditions.checkNotNull(appComponent.provideFNSApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClearDBUseCase provideClearDBUseCase() {
    return Preconditions.checkNotNull(appComponent.provideClearDBUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public YookassaIntegrationUseCase provideYookassaIntegrationUseCase() {
    return Preconditions.checkNotNull(appComponent.provideYookassaIntegrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RequisitesUseCase provideRequisitesUseCase() {
    return Preconditions.checkNotNull(appComponent.provideRequisitesUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TagInteractor provideTagInteractor() {
    return Preconditions.checkNotNull(appComponent.provideTagInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceInteractor provideServiceInteractor() {
    return Preconditions.checkNotNull(appComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompaniesInteractor provideCompaniesInteractor() {
    return Preconditions.checkNotNull(appComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionInteractor provideSessionInteractor() {
    return Preconditions.checkNotNull(appComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProjectInteractor provideProjectInteractor() {
    return Preconditions.checkNotNull(appComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenInteractor provideTokenInteractor() {
    return Preconditions.checkNotNull(appComponent.provideTokenInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BillInteractor provideBillInteractor() {
    return Preconditions.checkNotNull(appComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionInteractor provideTransactionInteractor() {
    return Preconditions.checkNotNull(appComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContractorInteractor provideContractorInteractor() {
    return Preconditions.checkNotNull(appComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LockScreenRepository provideLockScreenRepository() {
    return Preconditions.checkNotNull(appComponent.provideLockScreenRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastTimeRefreshRepository provideLastTimeRefreshRepository() {
    return Preconditions.checkNotNull(appComponent.provideLastTimeRefreshRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PurchasesManager providePurchasesManager() {
    return Preconditions.checkNotNull(appComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method");
  }

  // Sets fields in this order: the message shower through the BaseActivity injector, then the
  // presenter from getAppPresenter, so each injected activity gets its own presenter, then the
  // navigator holder. Returns the same instance it was given.
  public final AppActivity injectAppActivity(AppActivity instance) {
    BaseActivity_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(appComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    AppActivity_MembersInjector.injectPresenter(instance, getAppPresenter());
    AppActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNull(appComponent.provideNavigationHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets the message shower through the BaseBottomSheetDialog injector, then the router and
  // session interactor; all three come straight from the AppComponent with null checks, and the
  // same sheet instance is returned.
  public final AddTransactionPanelBottomSheet injectAddTransactionPanelBottomSheet(
      AddTransactionPanelBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(appComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    AddTransactionPanelBottomSheet_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(appComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    AddTransactionPanelBottomSheet_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(appComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the two required inputs; there is no setter for CommonActivityModule, so build always
  // supplies a new one.
  public static final class Builder implements ActivityComponent.Builder {
    public ActivityModule activityModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // checkNotNull rejects a null argument immediately, so a null never reaches build; calling
      // again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder appModule(ActivityModule activityModuleParam) {
      // Stores the ActivityModule; a null is rejected the same way, and a repeat call overwrites
      // the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called,
      // naming the missing class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Each build yields a separate component with its own memoized ActivityProvider and
      // permissions wrapper, while all other bindings still come from the one AppComponent passed
      // in.
      return new DaggerActivityComponent(activityModule, new CommonActivityModule(), appComponent);
    }
  }
}
