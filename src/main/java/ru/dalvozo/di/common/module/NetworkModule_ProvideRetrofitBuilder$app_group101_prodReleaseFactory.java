/*
 * Builds a Retrofit.Builder from a single Gson dependency through
 * NetworkModule.provideRetrofitBuilder$app_group101_prodRelease. The UpdateTokenApi factory in
 * this package takes a provider of this builder type.
 */
package ru.dalvozo.di.common.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory implements Provider<Retrofit.Builder> {
  /**
   * Module that builds the Retrofit.Builder; it is set once.
   */
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Queries the Gson provider again on every call.
    return provideRetrofitBuilder$app_group101_prodRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory(module, gsonProvider);
  }

  /**
   * Static helper that turns a null builder from the module into a NullPointerException with this
   * message.
   */
  public static Retrofit.Builder provideRetrofitBuilder$app_group101_prodRelease(NetworkModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder$app_group101_prodRelease(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
