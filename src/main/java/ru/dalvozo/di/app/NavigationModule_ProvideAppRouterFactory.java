/*
 * Supplies the app's AppRouter from a NavigationModule: get passes the stored module to the static
 * provideAppRouter, which calls the module and throws a NullPointerException with the message if
 * it returns null.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;

public final class NavigationModule_ProvideAppRouterFactory implements Provider<AppRouter> {
  public final NavigationModule module;

  public NavigationModule_ProvideAppRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module);
  }

  public static NavigationModule_ProvideAppRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideAppRouterFactory(module);
  }

  /**
   * For one module instance this yields the same router on every call, since the module holds a
   * single Cicerone.
   */
  public static AppRouter provideAppRouter(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
