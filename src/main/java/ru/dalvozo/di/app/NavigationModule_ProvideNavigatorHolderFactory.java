/*
 * Supplies the NavigatorHolder of a NavigationModule's Cicerone: get passes the stored module to
 * the static provideNavigatorHolder, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Provider<NavigatorHolder> {
  public final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * The holder comes from the same Cicerone as the router of that module instance, so a navigator
   * set here is paired with that router.
   */
  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
