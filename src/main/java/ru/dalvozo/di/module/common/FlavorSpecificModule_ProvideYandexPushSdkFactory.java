/*
 * Supplies a MetricaMessagingService through one shared stateless factory. Both get() and the
 * static provideYandexPushSdk() delegate to FlavorSpecificModule.provideYandexPushSdk() and throw
 * NullPointerException if it returns null.
 */
package ru.dalvozo.di.module.common;

import com.yandex.metrica.push.firebase.MetricaMessagingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorSpecificModule_ProvideYandexPushSdkFactory implements Provider {
  /**
   * The factory holds no state, so create() returns this same object each time.
   */
  public static final FlavorSpecificModule_ProvideYandexPushSdkFactory INSTANCE = new FlavorSpecificModule_ProvideYandexPushSdkFactory();

  @Override
  public MetricaMessagingService get() {
    return provideYandexPushSdk();
  }

  public static FlavorSpecificModule_ProvideYandexPushSdkFactory create() {
    return INSTANCE;
  }

  public static MetricaMessagingService provideYandexPushSdk() {
    return Preconditions.checkNotNull(FlavorSpecificModule.provideYandexPushSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
