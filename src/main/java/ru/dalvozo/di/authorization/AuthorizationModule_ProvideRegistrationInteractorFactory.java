/*
 * Assembles a RegistrationInteractor from three dependencies: a RegistrationRepository, a
 * SessionInteractor and a TokenInteractor, each held behind its own Provider. Nothing is resolved
 * when the factory is constructed or built through create(). All three providers are queried only
 * inside get(), which passes the values to the static provide method. That method delegates to the
 * module and turns a null result into an exception, so get() either returns a non-null interactor
 * or throws.
 */
package ru.dalvozo.di.authorization;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.registration.RegistrationInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.token.TokenInteractor;
import ru.dalvozo.model.repository.registration.RegistrationRepository;

public final class AuthorizationModule_ProvideRegistrationInteractorFactory
    implements Provider<RegistrationInteractor> {
  public final AuthorizationModule module;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public final Provider<TokenInteractor> tokenInteractorProvider;

  public AuthorizationModule_ProvideRegistrationInteractorFactory(AuthorizationModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<TokenInteractor> tokenInteractorProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // session provider, then the token provider. If one of them throws, the later ones are never
    // called.
    return provideRegistrationInteractor(module, registrationRepositoryProvider.get(), sessionInteractorProvider.get(), tokenInteractorProvider.get());
  }

  public static AuthorizationModule_ProvideRegistrationInteractorFactory create(
      AuthorizationModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<TokenInteractor> tokenInteractorProvider) {
    return new AuthorizationModule_ProvideRegistrationInteractorFactory(module, registrationRepositoryProvider, sessionInteractorProvider, tokenInteractorProvider);
  }

  public static RegistrationInteractor provideRegistrationInteractor(
      AuthorizationModule instance, RegistrationRepository registrationRepository,
      SessionInteractor sessionInteractor, TokenInteractor tokenInteractor) {
    return Preconditions.checkNotNull(instance.provideRegistrationInteractor(registrationRepository, sessionInteractor, tokenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
