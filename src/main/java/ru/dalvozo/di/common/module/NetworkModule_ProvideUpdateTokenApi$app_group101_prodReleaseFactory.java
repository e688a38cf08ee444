/*
 * Builds an UpdateTokenApi from a Retrofit.Builder and an OkHttpClient.Builder through
 * NetworkModule.provideUpdateTokenApi$app_group101_prodRelease. Those two builder types are
 * supplied by the Retrofit and OkHttp builder factories in this package, and the AuthHolder
 * factory takes a provider of UpdateTokenApi. Token-refresh access therefore depends on both
 * builders being available.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.dalvozo.model.data.network.UpdateTokenApi;

public final class NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory implements Provider<UpdateTokenApi> {
  /**
   * Module that combines the two builders into the API.
   */
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public UpdateTokenApi get() {
    // The Retrofit builder is fetched before the OkHttp builder on each call, which matches the
    // module method's parameter order.
    return provideUpdateTokenApi$app_group101_prodRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  /**
   * Stores the module and both providers without querying them; nothing is resolved until get()
   * runs.
   */
  public static NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  /**
   * Static entry point for callers that already hold both builders; a null API from the module
   * causes a NullPointerException with this message.
   */
  public static UpdateTokenApi provideUpdateTokenApi$app_group101_prodRelease(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNull(instance.provideUpdateTokenApi$app_group101_prodRelease(retrofitBuilder, okHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
