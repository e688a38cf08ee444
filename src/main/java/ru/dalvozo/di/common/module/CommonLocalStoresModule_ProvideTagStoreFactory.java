/*
 * Builds a TagLocalStore from two mappers, a TagDtoRealmMapper and a TagResponseMapper, through
 * CommonLocalStoresModule.provideTagStore. Unlike the other local-store factories in this package,
 * it takes no Prefs. get() fetches both mappers and passes them to the static helper, which
 * rejects a null result from the module.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper;
import ru.dalvozo.model.data.database.realm.tag.TagResponseMapper;
import ru.dalvozo.model.data.store.tags.TagLocalStore;

public final class CommonLocalStoresModule_ProvideTagStoreFactory implements Provider<TagLocalStore> {
  /**
   * Module whose provideTagStore method builds the store from the two mappers.
   */
  public final CommonLocalStoresModule module;

  public final Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider;

  public final Provider<TagResponseMapper> tagResponseMapperProvider;

  public CommonLocalStoresModule_ProvideTagStoreFactory(CommonLocalStoresModule module,
      Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider,
      Provider<TagResponseMapper> tagResponseMapperProvider) {
    this.module = module;
    this.tagDtoRealmMapperProvider = tagDtoRealmMapperProvider;
    this.tagResponseMapperProvider = tagResponseMapperProvider;
  }

  @Override
  public TagLocalStore get() {
    // The DTO mapper is fetched before the response mapper on every call, matching the parameter
    // order of provideTagStore.
    return provideTagStore(module, tagDtoRealmMapperProvider.get(), tagResponseMapperProvider.get());
  }

  /**
   * Stores the module and providers without querying them; nothing is resolved until get() is
   * called.
   */
  public static CommonLocalStoresModule_ProvideTagStoreFactory create(CommonLocalStoresModule module,
      Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider,
      Provider<TagResponseMapper> tagResponseMapperProvider) {
    return new CommonLocalStoresModule_ProvideTagStoreFactory(module, tagDtoRealmMapperProvider, tagResponseMapperProvider);
  }

  /**
   * Static entry point for callers that already hold both mappers; a null from the module causes a
   * NullPointerException with the given message.
   */
  public static TagLocalStore provideTagStore(CommonLocalStoresModule instance,
      TagDtoRealmMapper tagDtoRealmMapper, TagResponseMapper tagResponseMapper) {
    return Preconditions.checkNotNull(instance.provideTagStore(tagDtoRealmMapper, tagResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
