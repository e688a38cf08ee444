/*
 * Supplies a ContractorCategoryLocalStore built from a ContractorCategoryDtoMapperRealm: create or
 * the constructor stores the module and the mapper provider, get resolves the mapper and delegates
 * to the static method, and that method calls the module and rejects a null store with a
 * NullPointerException.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoMapperRealm;
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore;

public final class CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory implements Provider<ContractorCategoryLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<ContractorCategoryDtoMapperRealm> contractorCategoryDtoMapperRealmProvider;

  public CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory(CommonLocalStoresModule module, Provider<ContractorCategoryDtoMapperRealm> contractorCategoryDtoMapperRealmProvider) {
    this.module = module;
    this.contractorCategoryDtoMapperRealmProvider = contractorCategoryDtoMapperRealmProvider;
  }

  @Override
  public ContractorCategoryLocalStore get() {
    // Each get resolves a mapper afresh and asks the module again; nothing is cached in this
    // factory, so repeated calls may yield distinct stores unless the component scopes the
    // binding.
    return provideContractorCategoriesLocalStore(module, contractorCategoryDtoMapperRealmProvider.get());
  }

  public static CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory create(CommonLocalStoresModule module, Provider<ContractorCategoryDtoMapperRealm> contractorCategoryDtoMapperRealmProvider) {
    return new CommonLocalStoresModule_ProvideContractorCategoriesLocalStoreFactory(module, contractorCategoryDtoMapperRealmProvider);
  }

  /**
   * Usable directly when a mapper is already at hand, skipping the provider.
   */
  public static ContractorCategoryLocalStore provideContractorCategoriesLocalStore(CommonLocalStoresModule instance, ContractorCategoryDtoMapperRealm contractorCategoryDtoMapperRealm) {
    return Preconditions.checkNotNull(instance.provideContractorCategoriesLocalStore(contractorCategoryDtoMapperRealm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
