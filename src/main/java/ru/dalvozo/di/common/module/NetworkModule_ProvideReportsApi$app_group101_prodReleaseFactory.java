/*
 * Builds a ReportsApi from an OkHttpClient.Builder and a Gson through
 * NetworkModule.provideReportsApi$app_group101_prodRelease. The builder provider has the type
 * supplied by the OkHttp builder factory in this package, so ReportsApi depends on that builder
 * being available first.
 */
package ru.dalvozo.di.common.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.dalvozo.model.data.network.ReportsApi;

public final class NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory implements Provider<ReportsApi> {
  /**
   * Module that builds the ReportsApi from the builder and Gson.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportsApi get() {
    // The builder is fetched before Gson on each call, and both go straight to the static helper.
    return provideReportsApi$app_group101_prodRelease(module, okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideReportsApi$app_group101_prodReleaseFactory(module, okHttpClientBuilderProvider, gsonProvider);
  }

  /**
   * If the module returns null, Preconditions throws a NullPointerException with this message.
   */
  public static ReportsApi provideReportsApi$app_group101_prodRelease(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    return Preconditions.checkNotNull(instance.provideReportsApi$app_group101_prodRelease(okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
