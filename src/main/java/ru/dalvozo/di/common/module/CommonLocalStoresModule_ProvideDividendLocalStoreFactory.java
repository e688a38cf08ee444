/*
 * Supplies a DividendLocalStore by passing a DividendResponseMapper to
 * CommonLocalStoresModule.provideDividendLocalStore; get resolves the mapper and delegates to the
 * static method of the same name.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendResponseMapper;
import ru.dalvozo.model.data.store.transactions.dividend.DividendLocalStore;

public final class CommonLocalStoresModule_ProvideDividendLocalStoreFactory implements Provider<DividendLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<DividendResponseMapper> dividendResponseMapperProvider;

  public CommonLocalStoresModule_ProvideDividendLocalStoreFactory(CommonLocalStoresModule module, Provider<DividendResponseMapper> dividendResponseMapperProvider) {
    this.module = module;
    this.dividendResponseMapperProvider = dividendResponseMapperProvider;
  }

  @Override
  public DividendLocalStore get() {
    // Nothing is cached here: every get makes a new mapper request and calls the module again.
    return provideDividendLocalStore(module, dividendResponseMapperProvider.get());
  }

  public static CommonLocalStoresModule_ProvideDividendLocalStoreFactory create(CommonLocalStoresModule module, Provider<DividendResponseMapper> dividendResponseMapperProvider) {
    return new CommonLocalStoresModule_ProvideDividendLocalStoreFactory(module, dividendResponseMapperProvider);
  }

  /**
   * Checks the module's result and throws a NullPointerException carrying the message when it is
   * null, so no null store reaches an injected field.
   */
  public static DividendLocalStore provideDividendLocalStore(CommonLocalStoresModule instance, DividendResponseMapper dividendResponseMapper) {
    return Preconditions.checkNotNull(instance.provideDividendLocalStore(dividendResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
