/*
 * Lets Dagger obtain AuthApi by passing NetworkModule a Retrofit builder and an OkHttp builder.
 * Unlike the Group101Api factory, it takes no AuthHolder. The constructor and create() store the
 * module and both providers. get() resolves the builders on every call and forwards them through
 * the static method, which calls the module and rejects a null result.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.dalvozo.model.data.network.AuthApi;

/**
 * Supplies AuthApi from a Retrofit builder and an OkHttp builder; its client sends no token.
 */
public final class NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory implements Provider<AuthApi> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public AuthApi get() {
    // Both builders are unscoped, so this call receives new ones; the module's changes to them
    // affect only the AuthApi it creates.
    return provideRegistrationApi$app_group101_prodRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  public static AuthApi provideRegistrationApi$app_group101_prodRelease(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    // A null API from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrationApi$app_group101_prodRelease(retrofitBuilder, okHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
