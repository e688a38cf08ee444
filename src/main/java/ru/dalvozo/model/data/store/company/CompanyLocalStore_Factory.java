/*
 * Provides CompanyLocalStore to the dependency injector from a provider of its mapper.
 */
package ru.dalvozo.model.data.store.company;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.company.CompanyResponseMapper;

public final class CompanyLocalStore_Factory implements Provider<CompanyLocalStore> {
  private final Provider<CompanyResponseMapper> companyResponseMapperProvider;

  public CompanyLocalStore_Factory(Provider<CompanyResponseMapper> companyResponseMapperProvider) {
    this.companyResponseMapperProvider = companyResponseMapperProvider;
  }

  @Override
  public CompanyLocalStore get() {
    // Every call builds a new store, fetching the mapper from its provider at that moment; create
    // below only wraps the constructor.
    return new CompanyLocalStore(companyResponseMapperProvider.get());
  }

  public static CompanyLocalStore_Factory create(Provider<CompanyResponseMapper> companyResponseMapperProvider) {
    return new CompanyLocalStore_Factory(companyResponseMapperProvider);
  }
}
