/*
 * Lets Dagger obtain Group101Api by passing NetworkModule a Retrofit builder, an OkHttp builder
 * and AuthHolder. The constructor and create() only store the module and the three providers.
 * get() resolves all three again on every call, in argument order. The static method forwards them
 * to the module and turns a null result into a NullPointerException.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.model.data.network.Group101Api;

/**
 * Supplies Group101Api from a Retrofit builder, an OkHttp builder and the AuthHolder that adds and
 * refreshes the session token.
 */
public final class NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory implements Provider<Group101Api> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<AuthHolder> authHolderProvider;

  public NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<AuthHolder> authHolderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public Group101Api get() {
    // The builder bindings are unscoped, so each call hands the module fresh builders. Adding
    // AuthHolder to this OkHttp builder does not spread to other clients.
    return provide101GroupApi$app_group101_prodRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), authHolderProvider.get());
  }

  public static NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<AuthHolder> authHolderProvider) {
    // Only wraps the constructor; no provider is queried here.
    return new NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, authHolderProvider);
  }

  public static Group101Api provide101GroupApi$app_group101_prodRelease(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      AuthHolder authHolder) {
    // The module must return an API; a null fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provide101GroupApi$app_group101_prodRelease(retrofitBuilder, okHttpClientBuilder, authHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
