/*
 * Dagger factory that turns an ActivityModule into a Provider of ActivityProvider; get delegates
 * to the static method, which calls the module and rejects a null result.
 */
package ru.dalvozo.di.app.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.di.app.ActivityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivity$app_group101_prodReleaseFactory implements Provider<ActivityProvider> {
  public final ActivityModule module;

  public ActivityModule_ProvideActivity$app_group101_prodReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityProvider get() {
    return provideActivity$app_group101_prodRelease(module);
  }

  public static ActivityModule_ProvideActivity$app_group101_prodReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivity$app_group101_prodReleaseFactory(module);
  }

  public static ActivityProvider provideActivity$app_group101_prodRelease(ActivityModule instance) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideActivity$app_group101_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
