/*
 * Lets Dagger obtain the HTTP logging interceptor through NetworkModule. The constructor and
 * create() keep only the module. get() forwards to the static method, which calls the module and
 * throws NullPointerException with a fixed message if the result is null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the logging interceptor that the OkHttp builders and FNSApi take.
 */
public final class NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory implements Provider<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept in this class; each call reaches the module again.
    return provideLoggingInterceptor$app_group101_prodRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$app_group101_prodRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor$app_group101_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
