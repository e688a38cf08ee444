/*
 * Supplies an EstimateLocalStore to the dependency graph by passing CommonLocalStoresModule an
 * EstimateResponseMapper and Prefs. The constructor and create() only store the module and the two
 * providers, and nothing is built until get(). On each call get() takes a value from each provider
 * and hands them, with the module, to the static method. That method calls the module and rejects
 * a null result.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.estimate.EstimateLocalStore;

public final class CommonLocalStoresModule_ProvideEstimateLocalStoreFactory implements Provider<EstimateLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<EstimateResponseMapper> estimateResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvideEstimateLocalStoreFactory(CommonLocalStoresModule module, Provider<EstimateResponseMapper> estimateResponseMapperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.estimateResponseMapperProvider = estimateResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EstimateLocalStore get() {
    // No caching here: every call pulls the mapper and Prefs again and asks the module for a store
    // again.
    return provideEstimateLocalStore(module, estimateResponseMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvideEstimateLocalStoreFactory create(CommonLocalStoresModule module, Provider<EstimateResponseMapper> estimateResponseMapperProvider, Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvideEstimateLocalStoreFactory(module, estimateResponseMapperProvider, prefsProvider);
  }

  public static EstimateLocalStore provideEstimateLocalStore(CommonLocalStoresModule instance, EstimateResponseMapper estimateResponseMapper, Prefs prefs) {
    // A null from the module throws NullPointerException with this message, so no injection site
    // ever receives a null store.
    return Preconditions.checkNotNull(instance.provideEstimateLocalStore(estimateResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
