/*
 * create wraps a context provider; each get asks that provider for a context and passes it to
 * newInstance, which calls the constructor.
 */
package ru.dalvozo.ui.common.error;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new MessageShower on each get(); scoping, if any, is the component's.
 */
public final class MessageShower_Factory implements Provider<MessageShower> {
  private final Provider<Context> contextProvider;

  public MessageShower_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageShower get() {
    return newInstance(contextProvider.get());
  }

  public static MessageShower_Factory create(Provider<Context> contextProvider) {
    return new MessageShower_Factory(contextProvider);
  }

  public static MessageShower newInstance(Context context) {
    return new MessageShower(context);
  }
}
