/*
 * Supplies a CountryCodeRepository by passing a Context, read from contextProvider on each get(),
 * to the module's provideCountryCodesRepository. A null result is rejected through the static
 * helper, which callers can also use with a Context they already hold.
 */
package ru.dalvozo.di.countrycode;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;

public final class CountryCodeModule_ProvideCountryCodesRepositoryFactory implements Provider<CountryCodeRepository> {
  public final CountryCodeModule module;

  public final Provider<Context> contextProvider;

  public CountryCodeModule_ProvideCountryCodesRepositoryFactory(CountryCodeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeRepository get() {
    // No Context is kept in this factory between calls; each get() asks contextProvider again.
    return provideCountryCodesRepository(module, contextProvider.get());
  }

  public static CountryCodeModule_ProvideCountryCodesRepositoryFactory create(
      CountryCodeModule module, Provider<Context> contextProvider) {
    return new CountryCodeModule_ProvideCountryCodesRepositoryFactory(module, contextProvider);
  }

  public static CountryCodeRepository provideCountryCodesRepository(CountryCodeModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideCountryCodesRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
