/*
 * Supplies a CountryCodeInteractor by handing a CountryCodeRepository to the module's
 * provideCountryCodesInteractor method. The repository sits behind a Provider held in a field, and
 * it is fetched only when get() runs, not when the factory is built. The static provide method is
 * the one place that calls the module, and it rejects a null result.
 */
package ru.dalvozo.di.authorization;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class AuthorizationModule_ProvideCountryCodesInteractorFactory
    implements Provider<CountryCodeInteractor> {
  public final AuthorizationModule module;

  public final Provider<CountryCodeRepository> countryCodeRepositoryProvider;

  public AuthorizationModule_ProvideCountryCodesInteractorFactory(AuthorizationModule module,
      Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    this.module = module;
    this.countryCodeRepositoryProvider = countryCodeRepositoryProvider;
  }

  @Override
  public CountryCodeInteractor get() {
    // Asks the repository provider again on every call. This class keeps no cached interactor of
    // its own.
    return provideCountryCodesInteractor(module, countryCodeRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideCountryCodesInteractorFactory create(
      AuthorizationModule module,
      Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    return new AuthorizationModule_ProvideCountryCodesInteractorFactory(module, countryCodeRepositoryProvider);
  }

  public static CountryCodeInteractor provideCountryCodesInteractor(
      AuthorizationModule instance, CountryCodeRepository countryCodeRepository) {
    return Preconditions.checkNotNull(instance.provideCountryCodesInteractor(countryCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
