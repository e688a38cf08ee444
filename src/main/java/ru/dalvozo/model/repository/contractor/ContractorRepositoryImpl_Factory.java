/*
 * Hands out ContractorRepositoryImpl objects built from the API, the contractor store and the
 * contractor category store, each pulled from its own provider only when get() runs. The providers
 * are kept exactly as given and none is called before then, so making the factory resolves
 * nothing.
 */
package ru.dalvozo.model.repository.contractor;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore;
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore;

public final class ContractorRepositoryImpl_Factory implements Provider<ContractorRepositoryImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<ContractorLocalStore> contractorLocalStoreProvider;

  private final Provider<ContractorCategoryLocalStore> contractorCategoryLocalStoreProvider;

  public ContractorRepositoryImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<ContractorLocalStore> contractorLocalStoreProvider, Provider<ContractorCategoryLocalStore> contractorCategoryLocalStoreProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.contractorLocalStoreProvider = contractorLocalStoreProvider;
    this.contractorCategoryLocalStoreProvider = contractorCategoryLocalStoreProvider;
  }

  @Override
  public ContractorRepositoryImpl get() {
    // Resolves the three providers in the order the constructor takes them and keeps nothing, so
    // every call returns a new repository.
    return new ContractorRepositoryImpl(group101ApiProvider.get(), contractorLocalStoreProvider.get(), contractorCategoryLocalStoreProvider.get());
  }

  /**
   * Static twin of the constructor.
   */
  public static ContractorRepositoryImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<ContractorLocalStore> contractorLocalStoreProvider, Provider<ContractorCategoryLocalStore> contractorCategoryLocalStoreProvider) {
    return new ContractorRepositoryImpl_Factory(group101ApiProvider, contractorLocalStoreProvider, contractorCategoryLocalStoreProvider);
  }
}
