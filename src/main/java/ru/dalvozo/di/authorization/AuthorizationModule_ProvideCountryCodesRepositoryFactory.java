/*
 * Builds a CountryCodeRepository from an Android Context by calling the module's
 * provideCountryCodesRepository method. The Context is resolved through its Provider on each get()
 * call.
 */
package ru.dalvozo.di.authorization;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class AuthorizationModule_ProvideCountryCodesRepositoryFactory
    implements Provider<CountryCodeRepository> {
  public final AuthorizationModule module;

  /**
   * Read on every get() call, so no Context is captured when the factory is constructed.
   */
  public final Provider<Context> contextProvider;

  public AuthorizationModule_ProvideCountryCodesRepositoryFactory(AuthorizationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeRepository get() {
    return provideCountryCodesRepository(module, contextProvider.get());
  }

  public static AuthorizationModule_ProvideCountryCodesRepositoryFactory create(
      AuthorizationModule module, Provider<Context> contextProvider) {
    return new AuthorizationModule_ProvideCountryCodesRepositoryFactory(module, contextProvider);
  }

  public static CountryCodeRepository provideCountryCodesRepository(
      AuthorizationModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // message below, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCountryCodesRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
