/*
 * Builds a ProjectLocalStore from a Prefs and a ProjectResponseMapper, both taken from providers,
 * through CommonLocalStoresModule.provideProjectStore. Prefs comes before the mapper here, which
 * is the reverse of the pending-funds factory, so arguments must follow this module method's own
 * order.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.project.ProjectResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.project.ProjectLocalStore;

public final class CommonLocalStoresModule_ProvideProjectStoreFactory implements Provider<ProjectLocalStore> {
  /**
   * Module instance that does the real construction; it is kept for the life of this factory.
   */
  public final CommonLocalStoresModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProjectResponseMapper> projectResponseMapperProvider;

  public CommonLocalStoresModule_ProvideProjectStoreFactory(CommonLocalStoresModule module,
      Provider<Prefs> prefsProvider, Provider<ProjectResponseMapper> projectResponseMapperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.projectResponseMapperProvider = projectResponseMapperProvider;
  }

  @Override
  public ProjectLocalStore get() {
    // The dependencies are fetched afresh on each call, prefs first and then the mapper, and
    // passed straight to the static helper.
    return provideProjectStore(module, prefsProvider.get(), projectResponseMapperProvider.get());
  }

  public static CommonLocalStoresModule_ProvideProjectStoreFactory create(CommonLocalStoresModule module,
      Provider<Prefs> prefsProvider, Provider<ProjectResponseMapper> projectResponseMapperProvider) {
    return new CommonLocalStoresModule_ProvideProjectStoreFactory(module, prefsProvider, projectResponseMapperProvider);
  }

  /**
   * Usable without a factory instance; a null store from the module becomes a NullPointerException
   * instead of a null reaching callers.
   */
  public static ProjectLocalStore provideProjectStore(CommonLocalStoresModule instance, Prefs prefs,
      ProjectResponseMapper projectResponseMapper) {
    return Preconditions.checkNotNull(instance.provideProjectStore(prefs, projectResponseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
