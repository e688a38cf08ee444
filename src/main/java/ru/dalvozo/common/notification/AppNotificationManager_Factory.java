/*
 * Builds AppNotificationManager for the injection graph: each get reads the Context provider and
 * constructs a new instance, so reuse of one instance depends on the scoping of the provider that
 * wraps this factory.
 */
package ru.dalvozo.common.notification;

import javax.inject.Provider;

import android.content.Context;

public final class AppNotificationManager_Factory implements Provider<AppNotificationManager> {
  private final Provider<Context> contextProvider;

  public AppNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNotificationManager get() {
    return new AppNotificationManager(contextProvider.get());
  }

  public static AppNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new AppNotificationManager_Factory(contextProvider);
  }
}
