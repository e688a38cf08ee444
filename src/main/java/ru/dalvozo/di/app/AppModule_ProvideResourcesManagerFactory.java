/*
 * Supplies ResourcesManager by fetching the Context from its provider on each get() and passing it
 * to AppModule.provideResourcesManager; DaggerAppComponent wraps this factory in DoubleCheck, so
 * one manager exists per component.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.dalvozo.common.manager.ResourcesManager;

public final class AppModule_ProvideResourcesManagerFactory implements Provider<ResourcesManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    return provideResourcesManager(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesManagerFactory(module, contextProvider);
  }

  /**
   * The module's result is checked, and a null throws a NullPointerException with the message
   * below instead of reaching callers.
   */
  public static ResourcesManager provideResourcesManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResourcesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
