/*
 * Supplies a ServiceCategoryLocalStore by passing CommonLocalStoresModule a
 * ServiceCategoryResponseMapper. Unlike the transaction store factories, it takes no Prefs.
 * create() and the constructor hold the module and the one provider. Every get() fetches a mapper
 * and goes through the static method, which calls the module and rejects a null result.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryResponseMapper;
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore;

public final class CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory implements Provider<ServiceCategoryLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<ServiceCategoryResponseMapper> serviceCategoryResponseMapperProvider;

  public CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory(CommonLocalStoresModule module, Provider<ServiceCategoryResponseMapper> serviceCategoryResponseMapperProvider) {
    this.module = module;
    this.serviceCategoryResponseMapperProvider = serviceCategoryResponseMapperProvider;
  }

  @Override
  public ServiceCategoryLocalStore get() {
    // Each call takes a mapper from the provider and asks the module again; nothing is cached
    // here.
    return provideServiceCategoryLocalStore(module, serviceCategoryResponseMapperProvider.get());
  }

  public static CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory create(CommonLocalStoresModule module, Provider<ServiceCategoryResponseMapper> serviceCategoryResponseMapperProvider) {
    return new CommonLocalStoresModule_ProvideServiceCategoryLocalStoreFactory(module, serviceCategoryResponseMapperProvider);
  }

  public static ServiceCategoryLocalStore provideServiceCategoryLocalStore(CommonLocalStoresModule instance, ServiceCategoryResponseMapper serviceCategoryResponseMapper) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideServiceCategoryLocalStore(serviceCategoryResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
