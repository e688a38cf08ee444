/*
 * Supplies a CountryCodeInteractor by fetching a repository from its provider and passing it to
 * the module's provideCountryCodesInteractor method. get asks the repository provider on every
 * call, and any caching depends on how the caller wraps this factory.
 */
package ru.dalvozo.di.contractors;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class ContractorInfoModule_ProvideCountryCodesInteractorFactory implements Provider<CountryCodeInteractor> {
  public final ContractorInfoModule module;

  public final Provider<CountryCodeRepository> countryCodeRepositoryProvider;

  public ContractorInfoModule_ProvideCountryCodesInteractorFactory(ContractorInfoModule module,
      Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    this.module = module;
    this.countryCodeRepositoryProvider = countryCodeRepositoryProvider;
  }

  @Override
  public CountryCodeInteractor get() {
    return provideCountryCodesInteractor(module, countryCodeRepositoryProvider.get());
  }

  /**
   * Only stores both arguments; neither provider is called until get runs.
   */
  public static ContractorInfoModule_ProvideCountryCodesInteractorFactory create(
      ContractorInfoModule module,
      Provider<CountryCodeRepository> countryCodeRepositoryProvider) {
    return new ContractorInfoModule_ProvideCountryCodesInteractorFactory(module, countryCodeRepositoryProvider);
  }

  public static CountryCodeInteractor provideCountryCodesInteractor(ContractorInfoModule instance,
      CountryCodeRepository countryCodeRepository) {
    // A null result from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideCountryCodesInteractor(countryCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
