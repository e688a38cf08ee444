/*
 * Builds a ServiceLocalStore by taking a ServiceResponseMapper and a Prefs from their providers
 * and passing them to CommonLocalStoresModule.provideServiceLocalStore. get() fetches the
 * dependencies, and the static helper calls the module and turns a null result into an exception.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.service.ServiceResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.service.ServiceLocalStore;

public final class CommonLocalStoresModule_ProvideServiceLocalStoreFactory implements Provider<ServiceLocalStore> {
  /**
   * Module that builds the store; it is assigned once and never replaced.
   */
  public final CommonLocalStoresModule module;

  public final Provider<ServiceResponseMapper> serviceResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvideServiceLocalStoreFactory(CommonLocalStoresModule module,
      Provider<ServiceResponseMapper> serviceResponseMapperProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.serviceResponseMapperProvider = serviceResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ServiceLocalStore get() {
    // Each call queries both providers again, the mapper before prefs, so this factory holds no
    // store of its own.
    return provideServiceLocalStore(module, serviceResponseMapperProvider.get(), prefsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are stored as they are and are not
   * queried until get().
   */
  public static CommonLocalStoresModule_ProvideServiceLocalStoreFactory create(CommonLocalStoresModule module,
      Provider<ServiceResponseMapper> serviceResponseMapperProvider,
      Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvideServiceLocalStoreFactory(module, serviceResponseMapperProvider, prefsProvider);
  }

  /**
   * If the module returns null, Preconditions throws a NullPointerException with the message
   * below, so a missing store shows up here rather than later in a caller.
   */
  public static ServiceLocalStore provideServiceLocalStore(CommonLocalStoresModule instance,
      ServiceResponseMapper serviceResponseMapper, Prefs prefs) {
    return Preconditions.checkNotNull(instance.provideServiceLocalStore(serviceResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
