/*
 * Lets Dagger obtain Gson through NetworkModule. get() forwards to the static method, which calls
 * the module and throws NullPointerException if the module returns null. There is no other input
 * to resolve.
 */
package ru.dalvozo.di.common.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Gson shared by Retrofit and Prefs. Each get() calls the module again.
 */
public final class NetworkModule_ProvideGson$app_group101_prodReleaseFactory implements Provider<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideGson$app_group101_prodReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_group101_prodRelease(module);
  }

  public static NetworkModule_ProvideGson$app_group101_prodReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_group101_prodReleaseFactory(module);
  }

  public static Gson provideGson$app_group101_prodRelease(NetworkModule instance) {
    // Rejects a null Gson with this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideGson$app_group101_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
