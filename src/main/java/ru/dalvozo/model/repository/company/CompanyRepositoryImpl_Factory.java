/*
 * Builds a CompanyRepositoryImpl on each get() from the API and the company store, resolving both
 * providers at that moment in constructor order; no instance is kept, so each call yields a new
 * repository.
 */
package ru.dalvozo.model.repository.company;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.company.CompanyLocalStore;

public final class CompanyRepositoryImpl_Factory implements Provider<CompanyRepositoryImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<CompanyLocalStore> companyLocalStoreProvider;

  public CompanyRepositoryImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<CompanyLocalStore> companyLocalStoreProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.companyLocalStoreProvider = companyLocalStoreProvider;
  }

  @Override
  public CompanyRepositoryImpl get() {
    return new CompanyRepositoryImpl(group101ApiProvider.get(), companyLocalStoreProvider.get());
  }

  /**
   * Static form of the constructor, taking the same two providers in the same order.
   */
  public static CompanyRepositoryImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<CompanyLocalStore> companyLocalStoreProvider) {
    return new CompanyRepositoryImpl_Factory(group101ApiProvider, companyLocalStoreProvider);
  }
}
