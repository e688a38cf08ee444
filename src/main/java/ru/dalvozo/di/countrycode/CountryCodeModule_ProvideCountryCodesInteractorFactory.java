/*
 * Supplies a CountryCodeInteractor by asking the module to build one from a CountryCodeRepository.
 * get() resolves the repository from its provider at call time and hands both to the static
 * provideCountryCodesInteractor. That method rejects a null result from the module. create is the
 * entry point components use, and the static method lets a caller supply a repository directly
 * without going through a provider.
 */
package ru.dalvozo.di.countrycode;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class CountryCodeModule_ProvideCountryCodesInteractorFactory implements Provider<CountryCodeInteractor> {
  public final CountryCodeModule module;

  public final Provider<CountryCodeRepository> countryCodeRepositoryProvider;

  public CountryCodeModule_ProvideCountryCodesInteractorFactory(CountryCodeModule module,
      Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    this.module = module;
    this.countryCodeRepositoryProvider = countryCodeRepositoryProvider;
  }

  @Override
  public CountryCodeInteractor get() {
    // The repository is resolved on each call; if its provider is memoized, every interactor built
    // here receives the same repository.
    return provideCountryCodesInteractor(module, countryCodeRepositoryProvider.get());
  }

  public static CountryCodeModule_ProvideCountryCodesInteractorFactory create(
      CountryCodeModule module, Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    return new CountryCodeModule_ProvideCountryCodesInteractorFactory(module, countryCodeRepositoryProvider);
  }

  public static CountryCodeInteractor provideCountryCodesInteractor(CountryCodeModule instance,
      CountryCodeRepository countryCodeRepository) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideCountryCodesInteractor(countryCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
