/*
 * Wires three profile screens (MyProfileFragment, ChangePhoneOrEmailFragment and
 * EnterPasswordRemoveAccountBottomSheet) to their dependencies, drawing base services from an
 * AppComponent. The constructor runs initialize(), which wraps single AppComponent accessors in
 * small nested Provider classes and composes them into providers for the remove-account use case,
 * the authorization repository and interactor, the country-code use case and the
 * change-phone-or-email view model factory. The DoubleCheck-wrapped providers build their object
 * on first get() and return that same object afterwards for the life of the component.
 * MyProfileViewModel, by contrast, is constructed anew for every injection.
 */
package ru.dalvozo.di.profile;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.dalvozo.authorization.model.interactor.AuthorizationInteractorImpl;
import ru.dalvozo.authorization.model.interactor.AuthorizationInteractorImpl_Factory;
import ru.dalvozo.authorization.model.repository.AuthorizationRepositoryImpl;
import ru.dalvozo.authorization.model.repository.AuthorizationRepositoryImpl_Factory;
import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.di.app.AppComponent;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.token.FcmTokenInteractor;
import ru.dalvozo.model.usecase.cleardata.ClearAppDataUseCase;
import ru.dalvozo.model.usecase.countrycode.CountryCodeUseCaseImpl;
import ru.dalvozo.model.usecase.countrycode.CountryCodeUseCaseImpl_Factory;
import ru.dalvozo.model.usecase.removeaccount.RemoveAccountUseCaseImpl;
import ru.dalvozo.model.usecase.removeaccount.RemoveAccountUseCaseImpl_Factory;
import ru.dalvozo.presentation.base.BaseBindingFragment_MembersInjector;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.removeaccount.EnterPasswordRemoveAccountBottomSheet;
import ru.dalvozo.presentation.contractors.removeaccount.EnterPasswordRemoveAccountBottomSheet_MembersInjector;
import ru.dalvozo.presentation.profile.changephoneoremail.enterphoneoremail.ChangePhoneOrEmailFragment;
import ru.dalvozo.presentation.profile.changephoneoremail.enterphoneoremail.ChangePhoneOrEmailFragment_MembersInjector;
import ru.dalvozo.presentation.profile.changephoneoremail.enterphoneoremail.ChangePhoneOrEmailViewModel;
import ru.dalvozo.presentation.profile.changephoneoremail.enterphoneoremail.ChangePhoneOrEmailViewModel_Factory;
import ru.dalvozo.presentation.profile.changephoneoremail.enterphoneoremail.ChangePhoneOrEmailViewModel_Factory_Impl;
import ru.dalvozo.presentation.profile.myprofile.MyProfileFragment;
import ru.dalvozo.presentation.profile.myprofile.MyProfileFragment_MembersInjector;
import ru.dalvozo.presentation.profile.myprofile.MyProfileViewModel;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent {
  public static final class Builder implements ProfileComponent.Builder {
    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException when no AppComponent was supplied, since initialize() and
      // every inject method read from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(appComponent);
    }
  }

  public static final class ProfileComponentImpl implements ProfileComponent {
    public final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Assigned in initialize() and wrapped in DoubleCheck, so one AuthorizationInteractorImpl is
     * shared by every ChangePhoneOrEmailViewModel this component instance produces.
     */
    public Provider<AuthorizationInteractorImpl> authorizationInteractorImplProvider;

    public Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

    public Provider<CountryCodeUseCaseImpl> countryCodeUseCaseImplProvider;

    /**
     * Not wrapped in DoubleCheck, so the view models it produces are not cached by this component;
     * factoryProvider exposes it as the ChangePhoneOrEmailViewModel.Factory type the fragment
     * expects.
     */
    public ChangePhoneOrEmailViewModel_Factory changePhoneOrEmailViewModelProvider;

    public Provider<ChangePhoneOrEmailViewModel.Factory> factoryProvider;

    public Provider<Group101Api> provide101GroupApiProvider;

    public Provider<AuthApi> provideRegistrationApiProvider;

    public Provider<SessionInteractor> provideSessionInteractorProvider;

    public Provider<ClearAppDataUseCase> provideClearAppDataUseCaseProvider;

    /**
     * Cached per component, so every EnterPasswordRemoveAccountBottomSheet injected through the
     * same component receives the same RemoveAccountUseCaseImpl.
     */
    public Provider<RemoveAccountUseCaseImpl> removeAccountUseCaseImplProvider;

    public Provider<AppRouter> provideAppRouterProvider;

    public Provider<FcmTokenInteractor> provideTokenInteractorProvider;

    public Provider<AuthHolder> provideAuthHolderProvider;

    public Provider<ResourcesManager> provideResourcesManagerProvider;

    public Provider<Context> getContextProvider;

    public final AppComponent appComponent;

    /**
     * initialize() must run here: the inject methods call get() on the provider fields, which stay
     * null until it has assigned them.
     */
    public ProfileComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
    }

    /**
     * Builds a new MyProfileViewModel on each call from four AppComponent services, each checked
     * non-null; nothing is stored, so two MyProfileFragment injections get two separate view
     * models.
     */
    public final MyProfileViewModel myProfileViewModel() {
      return new MyProfileViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter()), Preconditions.checkNotNullFromComponent(appComponent.provideSessionInteractor()), Preconditions.checkNotNullFromComponent(appComponent.provideUserInteractor()), Preconditions.checkNotNullFromComponent(appComponent.provideResourcesManager()));
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam) {
      this.provide101GroupApiProvider = new Provide101GroupApiProvider(appComponentParam);
      this.provideRegistrationApiProvider = new ProvideRegistrationApiProvider(appComponentParam);
      this.provideSessionInteractorProvider = new ProvideSessionInteractorProvider(appComponentParam);
      this.provideClearAppDataUseCaseProvider = new ProvideClearAppDataUseCaseProvider(appComponentParam);
      // The four inputs stay providers, so the AppComponent is only asked for them when the use
      // case is first built; DoubleCheck then keeps that single instance.
      this.removeAccountUseCaseImplProvider = DoubleCheck.provider(RemoveAccountUseCaseImpl_Factory.create(provide101GroupApiProvider, provideRegistrationApiProvider, provideSessionInteractorProvider, provideClearAppDataUseCaseProvider));
      this.provideAppRouterProvider = new ProvideAppRouterProvider(appComponentParam);
      // Reuses the same AuthApi provider that the remove-account use case takes, so both read the
      // AppComponent's provideRegistrationApi() result.
      this.authorizationRepositoryImplProvider = DoubleCheck.provider(AuthorizationRepositoryImpl_Factory.create(provideRegistrationApiProvider));
      this.provideTokenInteractorProvider = new ProvideTokenInteractorProvider(appComponentParam);
      this.provideAuthHolderProvider = new ProvideAuthHolderProvider(appComponentParam);
      // The raw cast to javax.inject.Provider lets the dagger.internal.Provider field be passed
      // where the factory takes that type; the resulting unchecked warning is covered by the
      // annotation on this method.
      this.authorizationInteractorImplProvider = DoubleCheck.provider(AuthorizationInteractorImpl_Factory.create((javax.inject.Provider) authorizationRepositoryImplProvider, provideTokenInteractorProvider, provideAuthHolderProvider));
      this.provideResourcesManagerProvider = new ProvideResourcesManagerProvider(appComponentParam);
      this.getContextProvider = new GetContextProvider(appComponentParam);
      this.countryCodeUseCaseImplProvider = DoubleCheck.provider(CountryCodeUseCaseImpl_Factory.create(getContextProvider));
      // Combines the router, the cached authorization interactor, the resources manager and the
      // cached country-code use case into the view model factory.
      this.changePhoneOrEmailViewModelProvider = ChangePhoneOrEmailViewModel_Factory.create(provideAppRouterProvider, (javax.inject.Provider) authorizationInteractorImplProvider, provideResourcesManagerProvider, countryCodeUseCaseImplProvider);
      this.factoryProvider = ChangePhoneOrEmailViewModel_Factory_Impl.createFactoryProvider(changePhoneOrEmailViewModelProvider);
    }

    @Override
    public void inject(MyProfileFragment fragment) {
      injectMyProfileFragment(fragment);
    }

    @Override
    public void inject(EnterPasswordRemoveAccountBottomSheet dialog) {
      injectEnterPasswordRemoveAccountBottomSheet(dialog);
    }

    @Override
    public void inject(ChangePhoneOrEmailFragment fragment) {
      injectChangePhoneOrEmailFragment(fragment);
    }

    /**
     * The base-fragment message shower is injected before the view model, which is freshly built
     * by myProfileViewModel().
     */
    public final MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      MyProfileFragment_MembersInjector.injectViewModel(instance, myProfileViewModel());
      return instance;
    }

    /**
     * The first call builds the remove-account use case through its DoubleCheck provider; later
     * calls reuse it. The router comes directly from the AppComponent each time.
     */
    public final EnterPasswordRemoveAccountBottomSheet injectEnterPasswordRemoveAccountBottomSheet(EnterPasswordRemoveAccountBottomSheet instance) {
      BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      EnterPasswordRemoveAccountBottomSheet_MembersInjector.injectRemoveAccountUseCase(instance, removeAccountUseCaseImplProvider.get());
      EnterPasswordRemoveAccountBottomSheet_MembersInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppRouter()));
      return instance;
    }

    public final ChangePhoneOrEmailFragment injectChangePhoneOrEmailFragment(ChangePhoneOrEmailFragment instance) {
      BaseBindingFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      // The fragment receives the view model factory rather than a view model, so creating the
      // view model is left to the fragment.
      ChangePhoneOrEmailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Each nested provider class holds the AppComponent and forwards every get() to one accessor,
     * throwing through checkNotNullFromComponent if that accessor returns null; it stores no value
     * itself, so reuse of an object depends on the AppComponent or on a DoubleCheck wrapper around
     * the consumer.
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
     * Used twice in initialize(): by the remove-account use case and by the authorization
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

    public static final class ProvideSessionInteractorProvider implements Provider<SessionInteractor> {
      public final AppComponent appComponent;

      public ProvideSessionInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSessionInteractor());
      }
    }

    public static final class ProvideClearAppDataUseCaseProvider implements Provider<ClearAppDataUseCase> {
      public final AppComponent appComponent;

      public ProvideClearAppDataUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ClearAppDataUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideClearAppDataUseCase());
      }
    }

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
     * Read only by the authorization interactor, together with the auth holder provider.
     */
    public static final class ProvideTokenInteractorProvider implements Provider<FcmTokenInteractor> {
      public final AppComponent appComponent;

      public ProvideTokenInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FcmTokenInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideTokenInteractor());
      }
    }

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
     * Used only to build the country-code use case, which therefore receives the Context from the
     * AppComponent's getContext().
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
  }

  /**
   * Each call returns a new, empty Builder, and each build() on it creates a separate component
   * with its own DoubleCheck caches.
   */
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }
}
