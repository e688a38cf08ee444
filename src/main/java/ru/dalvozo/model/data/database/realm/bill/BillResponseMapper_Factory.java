/*
 * Injection provider for BillResponseMapper: create hands out one shared factory, while get and
 * newInstance build a new mapper on each call.
 */
package ru.dalvozo.model.data.database.realm.bill;

import javax.inject.Provider;

public final class BillResponseMapper_Factory implements Provider<BillResponseMapper> {
  private static final BillResponseMapper_Factory INSTANCE = new BillResponseMapper_Factory();

  public static BillResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static BillResponseMapper newInstance() {
    return new BillResponseMapper();
  }

  @Override
  public BillResponseMapper get() {
    return newInstance();
  }
}
