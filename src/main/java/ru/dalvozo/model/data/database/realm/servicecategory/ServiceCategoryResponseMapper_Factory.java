/*
 * javax.inject Provider for ServiceCategoryResponseMapper. create() hands out one shared factory.
 * get() and newInstance() build a fresh mapper with no arguments on every call.
 */
package ru.dalvozo.model.data.database.realm.servicecategory;

import javax.inject.Provider;

public final class ServiceCategoryResponseMapper_Factory implements Provider<ServiceCategoryResponseMapper> {
  private static final ServiceCategoryResponseMapper_Factory INSTANCE = new ServiceCategoryResponseMapper_Factory();

  public static ServiceCategoryResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static ServiceCategoryResponseMapper newInstance() {
    return new ServiceCategoryResponseMapper();
  }

  @Override
  public ServiceCategoryResponseMapper get() {
    return newInstance();
  }
}
