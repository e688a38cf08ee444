/*
 * Supplies a CountryCodeRepository by reading a Context from its provider and passing it to the
 * module's provideCountryCodesRepository method. Each get call reads the context anew and calls
 * the module again.
 */
package ru.dalvozo.di.contractors;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class ContractorInfoModule_ProvideCountryCodesRepositoryFactory implements Provider<CountryCodeRepository> {
  public final ContractorInfoModule module;

  public final Provider<Context> contextProvider;

  public ContractorInfoModule_ProvideCountryCodesRepositoryFactory(ContractorInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeRepository get() {
    return provideCountryCodesRepository(module, contextProvider.get());
  }

  /**
   * Stores the module and context provider without calling either.
   */
  public static ContractorInfoModule_ProvideCountryCodesRepositoryFactory create(
      ContractorInfoModule module, Provider<Context> contextProvider) {
    return new ContractorInfoModule_ProvideCountryCodesRepositoryFactory(module, contextProvider);
  }

  public static CountryCodeRepository provideCountryCodesRepository(ContractorInfoModule instance,
      Context context) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCountryCodesRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
