/*
 * Supplies a ContractorLocalStore that needs two inputs, a ContractorResponseMapper and Prefs: get
 * resolves both providers and passes them to the static provideContractorsLocalStore, which calls
 * the module and throws a NullPointerException if it returns null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.contractor.ContractorResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore;

public final class CommonLocalStoresModule_ProvideContractorsLocalStoreFactory implements Provider<ContractorLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<ContractorResponseMapper> contractorResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvideContractorsLocalStoreFactory(CommonLocalStoresModule module, Provider<ContractorResponseMapper> contractorResponseMapperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contractorResponseMapperProvider = contractorResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ContractorLocalStore get() {
    // The mapper is resolved before Prefs, and both are asked for on every call; the factory keeps
    // no store of its own.
    return provideContractorsLocalStore(module, contractorResponseMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvideContractorsLocalStoreFactory create(CommonLocalStoresModule module, Provider<ContractorResponseMapper> contractorResponseMapperProvider, Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvideContractorsLocalStoreFactory(module, contractorResponseMapperProvider, prefsProvider);
  }

  /**
   * Argument order matches the module method, mapper first and then prefs; a null store fails here
   * rather than later in a consumer.
   */
  public static ContractorLocalStore provideContractorsLocalStore(CommonLocalStoresModule instance, ContractorResponseMapper contractorResponseMapper, Prefs prefs) {
    return Preconditions.checkNotNull(instance.provideContractorsLocalStore(contractorResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
