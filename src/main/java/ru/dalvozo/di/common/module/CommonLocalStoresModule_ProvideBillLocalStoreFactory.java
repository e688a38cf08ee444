/*
 * Supplies a BillLocalStore by handing a BillResponseMapper to
 * CommonLocalStoresModule.provideBillLocalStore; get fetches the mapper from its provider and
 * delegates to the static provideBillLocalStore, which throws a NullPointerException with the
 * message if the module returns null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.bill.BillResponseMapper;
import ru.dalvozo.model.data.store.bill.BillLocalStore;

public final class CommonLocalStoresModule_ProvideBillLocalStoreFactory implements Provider<BillLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<BillResponseMapper> billResponseMapperProvider;

  public CommonLocalStoresModule_ProvideBillLocalStoreFactory(CommonLocalStoresModule module, Provider<BillResponseMapper> billResponseMapperProvider) {
    this.module = module;
    this.billResponseMapperProvider = billResponseMapperProvider;
  }

  @Override
  public BillLocalStore get() {
    // The mapper is requested on every get and the store is not kept here, so whether callers
    // share one store depends on how the component scopes this binding.
    return provideBillLocalStore(module, billResponseMapperProvider.get());
  }

  public static CommonLocalStoresModule_ProvideBillLocalStoreFactory create(CommonLocalStoresModule module, Provider<BillResponseMapper> billResponseMapperProvider) {
    return new CommonLocalStoresModule_ProvideBillLocalStoreFactory(module, billResponseMapperProvider);
  }

  public static BillLocalStore provideBillLocalStore(CommonLocalStoresModule instance, BillResponseMapper billResponseMapper) {
    return Preconditions.checkNotNull(instance.provideBillLocalStore(billResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
