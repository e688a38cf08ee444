/*
 * Supplies EstimateRepositoryImpl objects, which need no dependencies, so one shared factory
 * serves every caller.
 */
package ru.dalvozo.model.repository.estimate;

import javax.inject.Provider;

public final class EstimateRepositoryImpl_Factory implements Provider {
  private static final EstimateRepositoryImpl_Factory INSTANCE = new EstimateRepositoryImpl_Factory();

  @Override
  public EstimateRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same INSTANCE, while get still builds a new repository on every call.
   */
  public static EstimateRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static EstimateRepositoryImpl newInstance() {
    return new EstimateRepositoryImpl();
  }
}
