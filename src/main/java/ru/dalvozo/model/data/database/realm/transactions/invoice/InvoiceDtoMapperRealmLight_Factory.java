/*
 * javax.inject Provider for InvoiceDtoMapperRealmLight. create() returns the single shared
 * factory, and get() or newInstance() constructs a fresh argument-free mapper each time.
 */
package ru.dalvozo.model.data.database.realm.transactions.invoice;

import javax.inject.Provider;

public final class InvoiceDtoMapperRealmLight_Factory implements Provider<InvoiceDtoMapperRealmLight> {
  private static final InvoiceDtoMapperRealmLight_Factory INSTANCE = new InvoiceDtoMapperRealmLight_Factory();

  public static InvoiceDtoMapperRealmLight_Factory create() {
    return INSTANCE;
  }

  public static InvoiceDtoMapperRealmLight newInstance() {
    return new InvoiceDtoMapperRealmLight();
  }

  @Override
  public InvoiceDtoMapperRealmLight get() {
    return newInstance();
  }
}
