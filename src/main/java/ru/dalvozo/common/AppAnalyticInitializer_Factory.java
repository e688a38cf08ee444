/*
 * A provider that builds a new AppAnalyticInitializer on each get, using the Context its own
 * provider gives at that moment; create is a static way to build the factory.
 */
package ru.dalvozo.common;

import android.content.Context;

import javax.inject.Provider;

public final class AppAnalyticInitializer_Factory implements Provider<AppAnalyticInitializer> {
  private final Provider<Context> contextProvider;

  public AppAnalyticInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAnalyticInitializer get() {
    return new AppAnalyticInitializer(contextProvider.get());
  }

  public static AppAnalyticInitializer_Factory create(Provider<Context> contextProvider) {
    return new AppAnalyticInitializer_Factory(contextProvider);
  }
}
