/*
 * Supplies ContactRetriever to the injection graph: get reads the Context provider on each call
 * and passes it to newInstance, and create wraps a provider. There is no scoping here, so each get
 * builds a new retriever.
 */
package ru.dalvozo.common.phone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRetriever_Factory implements Factory<ContactRetriever> {
  private final Provider<Context> contextProvider;

  public ContactRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactRetriever get() {
    return newInstance(contextProvider.get());
  }

  public static ContactRetriever_Factory create(Provider<Context> contextProvider) {
    return new ContactRetriever_Factory(contextProvider);
  }

  public static ContactRetriever newInstance(Context context) {
    return new ContactRetriever(context);
  }
}
