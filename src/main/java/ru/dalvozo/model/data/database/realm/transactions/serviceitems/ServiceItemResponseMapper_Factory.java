/*
 * Supplies ServiceItemResponseMapper instances for injection.
 */
package ru.dalvozo.model.data.database.realm.transactions.serviceitems;

import javax.inject.Provider;

public final class ServiceItemResponseMapper_Factory implements Provider<ServiceItemResponseMapper> {
  /**
   * The factory holds no providers, so one shared instance is returned by every create. Each get
   * still returns a new mapper.
   */
  private static final ServiceItemResponseMapper_Factory INSTANCE = new ServiceItemResponseMapper_Factory();

  public static ServiceItemResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static ServiceItemResponseMapper newInstance() {
    return new ServiceItemResponseMapper();
  }

  @Override
  public ServiceItemResponseMapper get() {
    return newInstance();
  }
}
