/*
 * Wires the dependencies of the authorization screens. A Builder takes the parent AppComponent,
 * and the component built from it creates a graph of providers once, in its constructor. Those
 * providers either forward to the AppComponent or build repositories, interactors, use cases and
 * view-model factories from one another. Objects wrapped in DoubleCheck are made on first request
 * and then reused for this component's lifetime, while the forwarding providers and the directly
 * built view models call the parent or a constructor on every request. Each inject method fills a
 * fragment with a message shower from the parent plus a view model, a presenter or a view-model
 * factory.
 */
package ru.dalvozo.authorization.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.dalvozo.authorization.model.interactor.AuthorizationInteractorImpl;
import ru.dalvozo.authorization.model.interactor.AuthorizationInteractorImpl_Factory;
import ru.dalvozo.authorization.model.repository.AuthorizationRepositoryImpl;
import ru.dalvozo.authorization.model.repository.AuthorizationRepositoryImpl_Factory;
import ru.dalvozo.authorization.presentation.confirmationcode.ConfirmationCodeFragment;
import ru.dalvozo.authorization.presentation.confirmationcode.ConfirmationCodeFragment_MembersInjector;
import ru.dalvozo.authorization.presentation.confirmationcode.ConfirmationCodeViewModel;
import ru.dalvozo.authorization.presentation.confirmationcode.ConfirmationCodeViewModel_Factory;
import ru.dalvozo.authorization.presentation.confirmationcode.ConfirmationCodeViewModel_Factory_Impl;
import ru.dalvozo.authorization.presentation.login.LoginFragment;
import ru.dalvozo.authorization.presentation.login.LoginFragment_MembersInjector;
import ru.dalvozo.authorization.presentation.login.LoginViewModel;
import ru.dalvozo.authorization.presentation.password.EnterPasswordFragment;
import ru.dalvozo.authorization.presentation.password.EnterPasswordFragment_MembersInjector;
import ru.dalvozo.authorization.presentation.password.EnterPasswordViewModel;
import ru.dalvozo.authorization.presentation.password.EnterPasswordViewModel_Factory;
import ru.dalvozo.authorization.presentation.password.EnterPasswordViewModel_Factory_Impl;
import ru.dalvozo.authorization.presentation.registration.RegistrationFragment;
import ru.dalvozo.authorization.presentation.registration.RegistrationFragment_MembersInjector;
import ru.dalvozo.authorization.presentation.registration.RegistrationViewModel;
import ru.dalvozo.authorization.presentation.registration.RegistrationViewModel_Factory;
import ru.dalvozo.authorization.presentation.registration.RegistrationViewModel_Factory_Impl;
import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.di.app.AppComponent;
import ru.dalvozo.model.data.database.user.UserProfileDao;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository;
import ru.dalvozo.model.interactor.token.FcmTokenInteractor;
import ru.dalvozo.model.usecase.changephoneoremail.ChangePhoneOrEmailUseCaseImpl;
import ru.dalvozo.model.usecase.changephoneoremail.ChangePhoneOrEmailUseCaseImpl_Factory;
import ru.dalvozo.model.usecase.countrycode.CountryCodeUseCaseImpl;
import ru.dalvozo.model.usecase.countrycode.CountryCodeUseCaseImpl_Factory;
import ru.dalvozo.model.usecase.links.LinksUseCase;
import ru.dalvozo.model.usecase.telegramtoken.GenerateTelegramLinkUseCaseImpl;
import ru.dalvozo.model.usecase.telegramtoken.GenerateTelegramLinkUseCaseImpl_Factory;
import ru.dalvozo.presentation.base.BaseBindingFragment_MembersInjector;
import ru.dalvozo.presentation.base.mvp.BaseMvpFragment_MembersInjector;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment_MembersInjector;
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyViewModel;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment_MembersInjector;
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyPresenter;

/**
 * Holds only the static builder entry point; component instances come from Builder.build.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthorizationComponent {
  // Returns a new Builder on every call; builders share no state, so each build yields an
  // independent component with its own scoped instances.
  public static AuthorizationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency, which must be set before build is called.
  public static final class Builder implements AuthorizationComponent.Builder {
    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a missing parent fails here rather than at the first injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthorizationComponent build() {
      // Throws an IllegalStateException if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthorizationComponentImpl(appComponent);
    }
  }

  // One authorization scope; its provider fields are assigned in initialize and not reassigned
  // afterwards, so the DoubleCheck-wrapped objects live exactly as long as this instance.
  public static final class AuthorizationComponentImpl implements AuthorizationComponent {
    public final AuthorizationComponentImpl authorizationComponentImpl = this;

    /**
     * Parent component; every dependency not built here comes from it, some through the nested
     * forwarding providers and some through direct calls in the inject helpers.
     */
    public final AppComponent appComponent;

    /**
     * Scoped through DoubleCheck: one repository, built from the AuthApi provider on the first
     * get() and reused afterwards.
     */
    public Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

    /**
     * Unscoped forwarding provider: each get() calls the parent again, so whether the instance is
     * shared depends on how the parent supplies it.
     */
    public Provider<FcmTokenInteractor> provideTokenInteractorProvider;

    public Provider<AuthHolder> provideAuthHolderProvider;

    /**
     * Scoped interactor shared by loginViewModel and the three view-model factories below, so all
     * of them receive the same instance within this component.
     */
    public Provider<AuthorizationInteractorImpl> authorizationInteractorImplProvider;

    /**
     * Scoped; read only by loginViewModel.
     */
    public Provider<CountryCodeUseCaseImpl> countryCodeUseCaseImplProvider;

    public Provider<AppRouter> provideAppRouterProvider;

    public Provider<ResourcesManager> provideResourcesManagerProvider;

    public Provider<Group101Api> provide101GroupApiProvider;

    public Provider<ContractorInteractor> provideContractorInteractorProvider;

    public Provider<LastTimeRefreshRepository> provideLastTimeRefreshRepositoryProvider;

    public Provider<UserProfileDao> provideUserProfileDaoProvider;

    /**
     * Scoped use case built from four parent dependencies; the confirmation-code view-model
     * factory is its only consumer here.
     */
    public Provider<ChangePhoneOrEmailUseCaseImpl> changePhoneOrEmailUseCaseImplProvider;

    public Provider<Context> getContextProvider;

    public Provider<AuthApi> provideRegistrationApiProvider;

    /**
     * The _Factory objects hold the providers needed to build a view model; the factoryProvider
     * fields wrap them into the Factory interfaces that the fragments receive.
     */
    public EnterPasswordViewModel_Factory enterPasswordViewModelProvider;

    public Provider<EnterPasswordViewModel.Factory> factoryProvider;

    public ConfirmationCodeViewModel_Factory confirmationCodeViewModelProvider;

    public Provider<ConfirmationCodeViewModel.Factory> factoryProvider2;

    public Provider<LinksUseCase> provideLinksUseCaseProvider;

    public Provider<Application> getApplicationProvider;

    public RegistrationViewModel_Factory registrationViewModelProvider;

    public Provider<RegistrationViewModel.Factory> factoryProvider3;

    /**
     * Scoped; consumed only by chooseCompanyViewModel.
     */
    public Provider<GenerateTelegramLinkUseCaseImpl> generateTelegramLinkUseCaseImplProvider;

    /**
     * Stores the parent before initialize runs; the inject helpers read this field, while the
     * forwarding providers keep their own reference to the same object.
     */
    public AuthorizationComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);

    }

    /**
     * Order matters: each provider field must be assigned before any factory that takes it,
     * because create receives the field's current value. For example, the repository needs
     * provideRegistrationApiProvider set first, and the interactor needs the repository, token and
     * auth-holder providers.
     */
    public final void initialize(final AppComponent appComponentParam) {
      this.provideRegistrationApiProvider = new ProvideRegistrationApiProvider(appComponentParam);
      // Nothing is constructed yet; the first get() builds the repository, which first asks the
      // parent for AuthApi.
      this.authorizationRepositoryImplProvider = DoubleCheck.provider(AuthorizationRepositoryImpl_Factory.create(provideRegistrationApiProvider));
      this.provideTokenInteractorProvider = new ProvideTokenInteractorProvider(appComponentParam);
      this.provideAuthHolderProvider = new ProvideAuthHolderProvider(appComponentParam);
      // The interactor depends on the scoped repository, so within this component both stay single
      // instances.
      this.authorizationInteractorImplProvider = DoubleCheck.provider(AuthorizationInteractorImpl_Factory.create(authorizationRepositoryImplProvider, provideTokenInteractorProvider, provideAuthHolderProvider));
      this.getContextProvider = new GetContextProvider(appComponentParam);
      this.countryCodeUseCaseImplProvider = DoubleCheck.provider(CountryCodeUseCaseImpl_Factory.create(getContextProvider));
      this.provideAppRouterProvider = new ProvideAppRouterProvider(appComponentParam);
      this.provideResourcesManagerProvider = new ProvideResourcesManagerProvider(appComponentParam);
      // Not wrapped in DoubleCheck, so view models made through this factory are not cached by
      // this component.
      this.enterPasswordViewModelProvider = EnterPasswordViewModel_Factory.create(provideAppRouterProvider, authorizationInteractorImplProvider, provideResourcesManagerProvider);
      this.factoryProvider = EnterPasswordViewModel_Factory_Impl.createFactoryProvider(enterPasswordViewModelProvider);
      this.provide101GroupApiProvider = new Provide101GroupApiProvider(appComponentParam);
      this.provideContractorInteractorProvider = new ProvideContractorInteractorProvider(appComponentParam);
      this.provideLastTimeRefreshRepositoryProvider = new ProvideLastTimeRefreshRepositoryProvider(appComponentParam);
      this.provideUserProfileDaoProvider = new ProvideUserProfileDaoProvider(appComponentParam);
      // Lazily built on first get() from the four forwarding providers just assigned above.
      this.changePhoneOrEmailUseCaseImplProvider = DoubleCheck.provider(ChangePhoneOrEmailUseCaseImpl_Factory.create(provide101GroupApiProvider, provideContractorInteractorProvider, provideLastTimeRefreshRepositoryProvider, provideUserProfileDaoProvider));
      this.confirmationCodeViewModelProvider = ConfirmationCodeViewModel_Factory.create(provideAppRouterProvider, authorizationInteractorImplProvider, provideResourcesManagerProvider, changePhoneOrEmailUseCaseImplProvider);
      this.factoryProvider2 = ConfirmationCodeViewModel_Factory_Impl.createFactoryProvider(confirmationCodeViewModelProvider);
      this.provideLinksUseCaseProvider = new ProvideLinksUseCaseProvider(appComponentParam);
      this.getApplicationProvider = new GetApplicationProvider(appComponentParam);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideAppRouterProvider, authorizationInteractorImplProvider, provideResourcesManagerProvider, provideLinksUseCaseProvider, getApplicationProvider);
      this.factoryProvider3 = RegistrationViewModel_Factory_Impl.createFactoryProvider(registrationViewModelProvider);
      // Shares the Group101Api and links forwarding providers with other consumers; since those
      // only forward, each consumer asks the parent on its own.
      this.generateTelegramLinkUseCaseImplProvider = DoubleCheck.provider(GenerateTelegramLinkUseCaseImpl_Factory.create(provide101GroupApiProvider, provideLinksUseCaseProvider));
    }

    /**
     * Each inject overload only delegates to its matching helper; the helpers return the instance,
     * which these void overloads discard.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(EnterPasswordFragment enterPasswordFragment) {
      injectEnterPasswordFragment(enterPasswordFragment);
    }

    @Override
    public void inject(ConfirmationCodeFragment confirmationCodeFragment) {
      injectConfirmationCodeFragment(confirmationCodeFragment);
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    @Override
    public void inject(ChooseCompanyFragment chooseCompanyFragment) {
      injectChooseCompanyFragment(chooseCompanyFragment);
    }

    @Override
    public void inject(CreateCompanyFragment createCompanyFragment) {
      injectCreateCompanyFragment(createCompanyFragment);
    }

    /**
     * Sets the base-class message shower, then a newly built LoginViewModel; injecting the same
     * fragment twice gives it a second view model.
     */
    public final LoginFragment injectLoginFragment(LoginFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null for
      // this dependency.
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      LoginFragment_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Built with new on every call and not cached. The router and resources manager are requested
     * from the parent each time, while the interactor and country-code use case come from this
     * component's scoped providers.
     */
    public final LoginViewModel loginViewModel() {
      return new LoginViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter()), authorizationInteractorImplProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideResourcesManager()), countryCodeUseCaseImplProvider.get());
    }

    public final EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      // Injects a factory rather than a view model; the fragment obtains its view model through
      // it.
      EnterPasswordFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    public final ConfirmationCodeFragment injectConfirmationCodeFragment(
        ConfirmationCodeFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      // Same pattern as the password screen, using the factory that also carries the
      // change-phone-or-email use case.
      ConfirmationCodeFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    public final RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      // Factory whose view models also receive the links use case and the Application.
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    public final ChooseCompanyFragment injectChooseCompanyFragment(ChooseCompanyFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      // A new ChooseCompanyViewModel is constructed on each injection.
      ChooseCompanyFragment_MembersInjector.injectViewModel(instance, chooseCompanyViewModel());
      return instance;
    }

    /**
     * Takes nine arguments: eight come straight from the parent and are each null-checked, and
     * only the Telegram link use case comes from this component, as a scoped instance.
     */
    public final ChooseCompanyViewModel chooseCompanyViewModel() {
      return new ChooseCompanyViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter()), Preconditions.checkNotNullFromComponent(appComponent.provideCompaniesInteractor()), Preconditions.checkNotNullFromComponent(appComponent.provideSessionInteractor()), Preconditions.checkNotNullFromComponent(appComponent.provideSubscriptionFacade()), Preconditions.checkNotNullFromComponent(appComponent.provideLockScreenRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideLinksUseCase()), Preconditions.checkNotNullFromComponent(appComponent.provideResourcesManager()), generateTelegramLinkUseCaseImplProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getApplication()));
    }

    public final CreateCompanyFragment injectCreateCompanyFragment(CreateCompanyFragment instance) {
      // Uses BaseMvpFragment_MembersInjector, unlike the other fragments here, which use
      // BaseBindingFragment_MembersInjector.
      BaseMvpFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      CreateCompanyFragment_MembersInjector.injectPresenter(instance, createCompanyPresenter());
      return instance;
    }

    /**
     * New presenter per injection, built from three parent dependencies, none of which pass
     * through this component's providers.
     */
    public final CreateCompanyPresenter createCompanyPresenter() {
      return new CreateCompanyPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter()), Preconditions.checkNotNullFromComponent(appComponent.provideCompaniesInteractor()), Preconditions.checkNotNullFromComponent(appComponent.provideLinksUseCase()));
    }

    /**
     * Forwards to the parent on every get() with no caching of its own; the nested classes below
     * follow the same pattern for other types.
     */
    public static final class ProvideTokenInteractorProvider implements Provider<FcmTokenInteractor> {
      public final AppComponent appComponent;

      public ProvideTokenInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FcmTokenInteractor get() {
        // A null result from the parent fails here with a NullPointerException when get() is
        // called, not when the component is created.
        return Preconditions.checkNotNullFromComponent(appComponent.provideTokenInteractor());
      }
    }

    /**
     * Supplies the auth holder to the authorization interactor.
     */
    public static final class ProvideAuthHolderProvider implements Provider<AuthHolder> {
      public final AppComponent appComponent;

      public ProvideAuthHolderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAuthHolder());
      }
    }

    /**
     * Supplies the router to the three view-model factories; loginViewModel,
     * chooseCompanyViewModel and createCompanyPresenter call the parent directly instead.
     */
    public static final class ProvideAppRouterProvider implements Provider<AppRouter> {
      public final AppComponent appComponent;

      public ProvideAppRouterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppRouter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter());
      }
    }

    /**
     * Supplies the resources manager to the same three view-model factories.
     */
    public static final class ProvideResourcesManagerProvider implements Provider<ResourcesManager> {
      public final AppComponent appComponent;

      public ProvideResourcesManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourcesManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideResourcesManager());
      }
    }

    /**
     * Supplies Group101Api to both the change-phone-or-email and Telegram link use cases.
     */
    public static final class Provide101GroupApiProvider implements Provider<Group101Api> {
      public final AppComponent appComponent;

      public Provide101GroupApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Group101Api get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provide101GroupApi());
      }
    }

    /**
     * Read only by the change-phone-or-email use case.
     */
    public static final class ProvideContractorInteractorProvider implements Provider<ContractorInteractor> {
      public final AppComponent appComponent;

      public ProvideContractorInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ContractorInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideContractorInteractor());
      }
    }

    /**
     * Read only by the change-phone-or-email use case.
     */
    public static final class ProvideLastTimeRefreshRepositoryProvider implements Provider<LastTimeRefreshRepository> {
      public final AppComponent appComponent;

      public ProvideLastTimeRefreshRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LastTimeRefreshRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideLastTimeRefreshRepository());
      }
    }

    /**
     * Read only by the change-phone-or-email use case.
     */
    public static final class ProvideUserProfileDaoProvider implements Provider<UserProfileDao> {
      public final AppComponent appComponent;

      public ProvideUserProfileDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserProfileDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideUserProfileDao());
      }
    }

    /**
     * Supplies the Context that the country-code use case is built from.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final AppComponent appComponent;

      public GetContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Supplies the AuthApi, from the parent's provideRegistrationApi, to the authorization
     * repository.
     */
    public static final class ProvideRegistrationApiProvider implements Provider<AuthApi> {
      public final AppComponent appComponent;

      public ProvideRegistrationApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRegistrationApi());
      }
    }

    /**
     * Supplies the links use case to the registration view-model factory and the Telegram link use
     * case.
     */
    public static final class ProvideLinksUseCaseProvider implements Provider<LinksUseCase> {
      public final AppComponent appComponent;

      public ProvideLinksUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LinksUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideLinksUseCase());
      }
    }

    /**
     * Supplies the Application to the registration view-model factory; chooseCompanyViewModel
     * reads it from the parent directly.
     */
    public static final class GetApplicationProvider implements Provider<Application> {
      public final AppComponent appComponent;

      public GetApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // Like the other forwarding providers, a null from the parent surfaces here at get() time
        // as a NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.getApplication());
      }
    }
  }
}
