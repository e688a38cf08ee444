/*
 * Wires the authorization, registration and password-recovery screens to their dependencies. A
 * Builder takes the parent ActivityComponent, and the constructor then fills a set of provider
 * fields once. Each inject method gives a fragment its message shower and a newly built presenter.
 * Some providers are adapters that call back into ActivityComponent on every get and reject null.
 * Others are wrapped by DoubleCheck.provider and keep their first value, so all fragments injected
 * by one component instance share one welcome repository, registration repository, registration
 * interactor, country-code repository and country-code interactor.
 */
package ru.dalvozo.di.authorization;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.interactor.registration.RegistrationInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.token.TokenInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;
import ru.dalvozo.model.repository.registration.RegistrationRepository;
import ru.dalvozo.model.repository.welcomeregistration.WelcomeRegistrationRepository;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.registration.activation.ActivationFragment;
import ru.dalvozo.presentation.registration.activation.ActivationFragment_MembersInjector;
import ru.dalvozo.presentation.registration.activation.ActivationPresenter;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment_MembersInjector;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyPresenter;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment_MembersInjector;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyPresenter;
import ru.dalvozo.presentation.registration.login.LoginFragment;
import ru.dalvozo.presentation.registration.login.LoginFragment_MembersInjector;
import ru.dalvozo.presentation.registration.login.LoginPresenter;
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Fragment;
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Fragment_MembersInjector;
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Presenter;
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Fragment;
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Fragment_MembersInjector;
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Presenter;
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Fragment;
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Fragment_MembersInjector;
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Presenter;
import ru.dalvozo.presentation.registration.registration.RegistrationFragment;
import ru.dalvozo.presentation.registration.registration.RegistrationFragment_MembersInjector;
import ru.dalvozo.presentation.registration.registration.RegistrationPresenter;
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment;
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment_MembersInjector;
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationPresenter;

public final class DaggerAuthorizationComponent implements AuthorizationComponent {
  /**
   * Cached for the life of this component; it is built from the resource manager provider on the
   * first get.
   */
  public Provider<WelcomeRegistrationRepository> provideWelcomeRegistrationRepositoryProvider;

  /**
   * Adapter with no caching: each get asks activityComponent.provideResourceManager() again.
   */
  public Provider<ResourcesManager> provideResourceManagerProvider;

  public Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

  /**
   * Adapter over activityComponent.provideRegistrationApi(); its only consumer is the registration
   * repository factory.
   */
  public Provider<AuthApi> provideRegistrationApiProvider;

  /**
   * Cached and shared by the login, choose-company, registration, activation and all three
   * recovery presenters, so they operate on the same interactor instance.
   */
  public Provider<RegistrationInteractor> provideRegistrationInteractorProvider;

  /**
   * Used only as an input to the registration interactor factory; ChooseCompanyPresenter asks
   * activityComponent for the session interactor directly instead.
   */
  public Provider<SessionInteractor> provideSessionInteractorProvider;

  public Provider<TokenInteractor> provideTokenInteractorProvider;

  /**
   * Supplies the Context that the country-code repository factory needs.
   */
  public Provider<Context> getContextProvider;

  public Provider<CountryCodeRepository> provideCountryCodesRepositoryProvider;

  /**
   * Cached; read only by getRegistrationPresenter.
   */
  public Provider<CountryCodeInteractor> provideCountryCodesInteractorProvider;

  /**
   * Kept so the inject and presenter methods can fetch the router, message shower and other
   * activity-level objects on each call.
   */
  public final ActivityComponent activityComponent;

  private DaggerAuthorizationComponent(AuthorizationModule authorizationModule,
      ActivityComponent activityComponentParam) {
    // The field is set before initialize runs, but initialize reads the parameter rather than the
    // field; the inject and presenter methods are the ones that read it.
    this.activityComponent = activityComponentParam;
    initialize(authorizationModule, activityComponentParam);
  }

  /**
   * The only way to obtain an instance, because the constructor is private.
   */
  public static AuthorizationComponent.Builder builder() {
    return new DaggerAuthorizationComponent.Builder();
  }

  /**
   * Order matters here: a factory receives whatever a provider field holds when create is called.
   * If the registration interactor line moved above the repository line, the factory would be
   * handed null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AuthorizationModule authorizationModule,
      final ActivityComponent activityComponentParam) {
    this.provideResourceManagerProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager(activityComponentParam);
    // DoubleCheck.provider memoizes the factory. The first get creates the repository, and every
    // later get on this component returns that same object.
    this.provideWelcomeRegistrationRepositoryProvider = DoubleCheck.provider(AuthorizationModule_ProvideWelcomeRegistrationRepositoryFactory.create(authorizationModule, provideResourceManagerProvider));
    this.provideRegistrationApiProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideRegistrationApi(activityComponentParam);
    this.provideRegistrationRepositoryProvider = DoubleCheck.provider(AuthorizationModule_ProvideRegistrationRepositoryFactory.create(authorizationModule, provideRegistrationApiProvider));
    this.provideSessionInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(activityComponentParam);
    this.provideTokenInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideTokenInteractor(activityComponentParam);
    // Depends on three providers assigned earlier: the cached registration repository, plus the
    // session and token interactors, which pass straight through to ActivityComponent.
    this.provideRegistrationInteractorProvider = DoubleCheck.provider(AuthorizationModule_ProvideRegistrationInteractorFactory.create(authorizationModule, provideRegistrationRepositoryProvider, provideSessionInteractorProvider, provideTokenInteractorProvider));
    this.getContextProvider = new ru_dalvozo_di_app_activity_ActivityComponent_getContext(activityComponentParam);
    // The repository is built from the activity's Context and cached; the country-code interactor
    // below is layered on top of this cached provider.
    this.provideCountryCodesRepositoryProvider = DoubleCheck.provider(AuthorizationModule_ProvideCountryCodesRepositoryFactory.create(authorizationModule, getContextProvider));
    this.provideCountryCodesInteractorProvider = DoubleCheck.provider(AuthorizationModule_ProvideCountryCodesInteractorFactory.create(authorizationModule, provideCountryCodesRepositoryProvider));
  }

  /**
   * Each inject override hands off to a matching injectX method, which fills the fragment's fields
   * in place.
   */
  @Override
  public void inject(WelcomeRegistrationFragment welcomeRegistrationFragment) {
    injectWelcomeRegistrationFragment(welcomeRegistrationFragment);
  }

  @Override
  public void inject(LoginFragment welcomeRegistrationFragment) {
    injectLoginFragment(welcomeRegistrationFragment);
  }

  @Override
  public void inject(ChooseCompanyFragment chooseCompanyFragment) {
    injectChooseCompanyFragment(chooseCompanyFragment);
  }

  @Override
  public void inject(CreateCompanyFragment createCompanyFragment) {
    injectCreateCompanyFragment(createCompanyFragment);
  }

  @Override
  public void inject(RegistrationFragment registrationFragment) {
    injectRegistrationFragment(registrationFragment);
  }

  @Override
  public void inject(ActivationFragment activationFragment) {
    injectActivationFragment(activationFragment);
  }

  @Override
  public void inject(RecoveryStep1Fragment recoveryStepFragmentFirst) {
    injectRecoveryStep1Fragment(recoveryStepFragmentFirst);
  }

  @Override
  public void inject(RecoveryStep2Fragment recoveryStepFragmentSecond) {
    injectRecoveryStep2Fragment(recoveryStepFragmentSecond);
  }

  @Override
  public void inject(RecoveryStep3Fragment recoveryStepFragmentThird) {
    injectRecoveryStep3Fragment(recoveryStepFragmentThird);
  }

  /**
   * Base fragment fields are filled first, then the presenter. Preconditions.checkNotNull throws
   * NullPointerException with the given message if the activity component returns null for the
   * message shower. The same instance is returned.
   */
  public final WelcomeRegistrationFragment injectWelcomeRegistrationFragment(
      WelcomeRegistrationFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    WelcomeRegistrationFragment_MembersInjector.injectPresenter(instance, getWelcomeRegistrationPresenter());
    return instance;
  }

  /**
   * Same two steps as the welcome fragment; only the presenter type differs.
   */
  public final LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Message shower first, then a presenter that pulls several activity-level dependencies.
   */
  public final ChooseCompanyFragment injectChooseCompanyFragment(ChooseCompanyFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ChooseCompanyFragment_MembersInjector.injectPresenter(instance, getChooseCompanyPresenter());
    return instance;
  }

  /**
   * Same pattern: message shower, then a presenter built only from activity-level objects.
   */
  public final CreateCompanyFragment injectCreateCompanyFragment(CreateCompanyFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    CreateCompanyFragment_MembersInjector.injectPresenter(instance, getCreateCompanyPresenter());
    return instance;
  }

  /**
   * Same pattern; the presenter also needs the cached country-code interactor.
   */
  public final RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    RegistrationFragment_MembersInjector.injectPresenter(instance, getRegistrationPresenter());
    return instance;
  }

  /**
   * Same pattern as login, with the activation presenter.
   */
  public final ActivationFragment injectActivationFragment(ActivationFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragment_MembersInjector.injectPresenter(instance, getActivationPresenter());
    return instance;
  }

  /**
   * The three recovery injectors follow the login pattern; each step gets its own presenter class.
   */
  public final RecoveryStep1Fragment injectRecoveryStep1Fragment(RecoveryStep1Fragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    RecoveryStep1Fragment_MembersInjector.injectPresenter(instance, getRecoveryStep1Presenter());
    return instance;
  }

  /**
   * Second recovery step; its presenter is built in getRecoveryStep2Presenter.
   */
  public final RecoveryStep2Fragment injectRecoveryStep2Fragment(RecoveryStep2Fragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    RecoveryStep2Fragment_MembersInjector.injectPresenter(instance, getRecoveryStep2Presenter());
    return instance;
  }

  /**
   * Third recovery step; its presenter is built in getRecoveryStep3Presenter.
   */
  public final RecoveryStep3Fragment injectRecoveryStep3Fragment(RecoveryStep3Fragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    RecoveryStep3Fragment_MembersInjector.injectPresenter(instance, getRecoveryStep3Presenter());
    return instance;
  }

  /**
   * A new presenter is built on every call and nothing caches it. Two fragments injected one after
   * another get distinct presenters that share one cached welcome repository.
   */
  public final WelcomeRegistrationPresenter getWelcomeRegistrationPresenter() {
    return new WelcomeRegistrationPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideWelcomeRegistrationRepositoryProvider.get());
  }

  /**
   * The router comes fresh from activityComponent; the registration interactor is the cached
   * shared instance.
   */
  public final LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get());
  }

  public final ChooseCompanyPresenter getChooseCompanyPresenter() {
    // Seven constructor arguments in a fixed order. All except the registration interactor come
    // straight from activityComponent, and each is null-checked. A null from any of them throws
    // before the presenter is created.
    return new ChooseCompanyPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideAppAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideLockScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CreateCompanyPresenter getCreateCompanyPresenter() {
    // Uses only activity-level objects, so this presenter does not touch any state cached by this
    // component.
    return new CreateCompanyPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RegistrationPresenter getRegistrationPresenter() {
    // Mixes the two cached interactors with a router and resource manager taken directly from
    // activityComponent. Here the resource manager does not go through
    // provideResourceManagerProvider.
    return new RegistrationPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get(), provideCountryCodesInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ActivationPresenter getActivationPresenter() {
    // Same shape as getLoginPresenter: a fresh router plus the shared registration interactor.
    return new ActivationPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get());
  }

  public final RecoveryStep1Presenter getRecoveryStep1Presenter() {
    // Recovery step 1 presenter; same inputs as activation.
    return new RecoveryStep1Presenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get());
  }

  public final RecoveryStep2Presenter getRecoveryStep2Presenter() {
    // Recovery step 2 presenter; same inputs.
    return new RecoveryStep2Presenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get());
  }

  public final RecoveryStep3Presenter getRecoveryStep3Presenter() {
    // Recovery step 3 presenter; same inputs, so all three recovery steps see the same interactor
    // state.
    return new RecoveryStep3Presenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), provideRegistrationInteractorProvider.get());
  }

  /**
   * Collects the single required input; the AuthorizationModule is created internally and never
   * supplied by callers.
   */
  public static final class Builder implements AuthorizationComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerAuthorizationComponent.Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, at set time, rather than later in build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public AuthorizationComponent build() {
      // Fails if activityComponent was never set, so a component without its parent can't be
      // built.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Every build creates a new module and a new component. Two builds therefore hold separate
      // cached repositories and interactors.
      return new DaggerAuthorizationComponent(new AuthorizationModule(), activityComponent);
    }
  }

  /**
   * Adapter that turns one ActivityComponent method into a Provider. It holds no value itself, so
   * each get reaches the parent again.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager implements Provider<ResourcesManager> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideResourceManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ResourcesManager get() {
      // A null from the parent throws NullPointerException with this message instead of flowing
      // into the welcome repository factory.
      return Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider adapter for the auth API. The cached registration repository calls it through its
   * factory.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideRegistrationApi implements Provider<AuthApi> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideRegistrationApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthApi get() {
      // Null-checked on every call, in the same way as the other adapters.
      return Preconditions.checkNotNull(activityComponent.provideRegistrationApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the registration interactor factory; it is uncached, so the parent decides whether it
   * returns the same instance.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor implements Provider<SessionInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionInteractor get() {
      // Rejects a null session interactor from the parent.
      return Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Token interactor adapter, also consumed only by the registration interactor factory.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideTokenInteractor implements Provider<TokenInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideTokenInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TokenInteractor get() {
      // Rejects a null token interactor from the parent.
      return Preconditions.checkNotNull(activityComponent.provideTokenInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context adapter used by the country-code repository factory.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_getContext implements Provider<Context> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_getContext(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // The Context is read from the parent at get time. Because the repository provider caches
      // its result, this normally runs once per component.
      return Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
