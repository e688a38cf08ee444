/*
 * Builds a PendingFundsLocalStore by taking a PendingFundsResponseMapper and a Prefs from their
 * providers and passing both to CommonLocalStoresModule.providePendingFundsLocalStore. get()
 * fetches the dependencies, and the static method calls the module and rejects a null result, so
 * both paths build the store the same way.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore;

public final class CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory implements Provider<PendingFundsLocalStore> {
  /**
   * Module whose providePendingFundsLocalStore method builds the store; it is set once in the
   * constructor.
   */
  public final CommonLocalStoresModule module;

  public final Provider<PendingFundsResponseMapper> pendingFundsResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory(CommonLocalStoresModule module,
      Provider<PendingFundsResponseMapper> pendingFundsResponseMapperProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.pendingFundsResponseMapperProvider = pendingFundsResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PendingFundsLocalStore get() {
    // Both providers are queried on every call, the mapper first and then prefs, because Java
    // evaluates arguments left to right; whether the same store comes back depends on those
    // providers and the module.
    return providePendingFundsLocalStore(module, pendingFundsResponseMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory create(CommonLocalStoresModule module,
      Provider<PendingFundsResponseMapper> pendingFundsResponseMapperProvider,
      Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvidePendingFundsLocalStoreFactory(module, pendingFundsResponseMapperProvider, prefsProvider);
  }

  /**
   * Static, so a caller that already holds the mapper and prefs can build the store without a
   * factory instance; if the module returns null, Preconditions throws a NullPointerException with
   * this message.
   */
  public static PendingFundsLocalStore providePendingFundsLocalStore(CommonLocalStoresModule instance,
      PendingFundsResponseMapper pendingFundsResponseMapper, Prefs prefs) {
    return Preconditions.checkNotNull(instance.providePendingFundsLocalStore(pendingFundsResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
