/*
 * Builds an AuthHolder from a Prefs and an UpdateTokenApi through
 * NetworkModule.provideAuthHolder$app_group101_prodRelease. The UpdateTokenApi it needs is the
 * same type that the UpdateTokenApi factory in this package supplies, so that dependency has to be
 * buildable before an AuthHolder can be.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.model.data.network.UpdateTokenApi;
import ru.dalvozo.model.data.prefs.Prefs;

public final class NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory implements Provider<AuthHolder> {
  /**
   * Module that builds the AuthHolder; it is set once by the constructor.
   */
  public final NetworkModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<UpdateTokenApi> updateTokenApiProvider;

  public NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory(NetworkModule module,
      Provider<Prefs> prefsProvider, Provider<UpdateTokenApi> updateTokenApiProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.updateTokenApiProvider = updateTokenApiProvider;
  }

  @Override
  public AuthHolder get() {
    // Fetches prefs and then the token API on each call and hands both to the static helper.
    return provideAuthHolder$app_group101_prodRelease(module, prefsProvider.get(), updateTokenApiProvider.get());
  }

  public static NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider, Provider<UpdateTokenApi> updateTokenApiProvider) {
    return new NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory(module, prefsProvider, updateTokenApiProvider);
  }

  /**
   * Turns a null AuthHolder from the module into a NullPointerException with this message, so a
   * null result fails here.
   */
  public static AuthHolder provideAuthHolder$app_group101_prodRelease(NetworkModule instance,
      Prefs prefs, UpdateTokenApi updateTokenApi) {
    return Preconditions.checkNotNull(instance.provideAuthHolder$app_group101_prodRelease(prefs, updateTokenApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
