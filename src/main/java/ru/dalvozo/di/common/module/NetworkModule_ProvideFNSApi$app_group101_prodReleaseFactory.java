/*
 * Builds an FNSApi from an HttpLoggingInterceptor and a Gson through
 * NetworkModule.provideFNSApi$app_group101_prodRelease. Unlike the ReportsApi factory, it receives
 * the logging interceptor directly rather than an OkHttpClient.Builder, so its HTTP client setup
 * stays within the module method.
 */
package ru.dalvozo.di.common.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.dalvozo.model.data.network.FNSApi;

public final class NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory implements Provider<FNSApi> {
  /**
   * Module whose provideFNSApi method builds the API.
   */
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FNSApi get() {
    // Both providers are queried on each call, the interceptor before Gson.
    return provideFNSApi$app_group101_prodRelease(module, loggingInterceptorProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory(module, loggingInterceptorProvider, gsonProvider);
  }

  /**
   * Static helper that calls the module with ready dependencies; a null API triggers a
   * NullPointerException with the message shown.
   */
  public static FNSApi provideFNSApi$app_group101_prodRelease(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Gson gson) {
    return Preconditions.checkNotNull(instance.provideFNSApi$app_group101_prodRelease(loggingInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
