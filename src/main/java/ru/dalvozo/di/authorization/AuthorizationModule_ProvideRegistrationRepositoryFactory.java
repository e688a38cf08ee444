/*
 * Produces a RegistrationRepository by passing an AuthApi to the module's
 * provideRegistrationRepository method. The AuthApi is obtained from its Provider when get() runs.
 */
package ru.dalvozo.di.authorization;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.repository.registration.RegistrationRepository;

public final class AuthorizationModule_ProvideRegistrationRepositoryFactory
    implements Provider<RegistrationRepository> {
  public final AuthorizationModule module;

  public final Provider<AuthApi> authApiProvider;

  public AuthorizationModule_ProvideRegistrationRepositoryFactory(AuthorizationModule module,
      Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Each call resolves the AuthApi again and invokes the module again. This class stores no
    // result between calls.
    return provideRegistrationRepository(module, authApiProvider.get());
  }

  /**
   * Equivalent to calling the constructor, since it only stores the two references.
   */
  public static AuthorizationModule_ProvideRegistrationRepositoryFactory create(
      AuthorizationModule module, Provider<AuthApi> authApiProvider) {
    return new AuthorizationModule_ProvideRegistrationRepositoryFactory(module, authApiProvider);
  }

  public static RegistrationRepository provideRegistrationRepository(
      AuthorizationModule instance, AuthApi authApi) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideRegistrationRepository(authApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
