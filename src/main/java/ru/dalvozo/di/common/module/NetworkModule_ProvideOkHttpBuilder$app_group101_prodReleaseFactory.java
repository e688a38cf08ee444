/*
 * Builds an OkHttpClient.Builder from an Android Context and an HttpLoggingInterceptor through
 * NetworkModule.provideOkHttpBuilder$app_group101_prodRelease. The ReportsApi and UpdateTokenApi
 * factories in this package take providers of this same builder type.
 */
package ru.dalvozo.di.common.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory implements Provider<OkHttpClient.Builder> {
  /**
   * Module that builds the OkHttpClient.Builder; it is assigned once.
   */
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Fetches the context and then the interceptor on every call; whether callers share one
    // builder or get separate ones depends on the module and on these providers.
    return provideOkHttpBuilder$app_group101_prodRelease(module, contextProvider.get(), loggingInterceptorProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is fetched here.
   */
  public static NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory(module, contextProvider, loggingInterceptorProvider);
  }

  /**
   * Usable without a factory instance; a null builder from the module becomes a
   * NullPointerException with this message.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder$app_group101_prodRelease(NetworkModule instance,
      Context context, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder$app_group101_prodRelease(context, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
