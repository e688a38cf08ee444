/*
 * Builds AppNotificationChannels for the injection graph: each get reads the Context provider and
 * constructs a new instance, so any reuse of one instance depends on the scoping of whatever
 * provider wraps this factory.
 */
package ru.dalvozo.common.notification;

import android.content.Context;

import javax.inject.Provider;

public final class AppNotificationChannels_Factory implements Provider<AppNotificationChannels> {
  private final Provider<Context> contextProvider;

  public AppNotificationChannels_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNotificationChannels get() {
    return new AppNotificationChannels(contextProvider.get());
  }

  public static AppNotificationChannels_Factory create(Provider<Context> contextProvider) {
    return new AppNotificationChannels_Factory(contextProvider);
  }
}
