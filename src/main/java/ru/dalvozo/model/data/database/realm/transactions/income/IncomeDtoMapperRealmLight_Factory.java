/*
 * javax.inject Provider for IncomeDtoMapperRealmLight. create() returns the single shared factory,
 * and get() or newInstance() constructs a fresh argument-free mapper each time.
 */
package ru.dalvozo.model.data.database.realm.transactions.income;

import javax.inject.Provider;

public final class IncomeDtoMapperRealmLight_Factory implements Provider<IncomeDtoMapperRealmLight> {
  private static final IncomeDtoMapperRealmLight_Factory INSTANCE = new IncomeDtoMapperRealmLight_Factory();

  public static IncomeDtoMapperRealmLight_Factory create() {
    return INSTANCE;
  }

  public static IncomeDtoMapperRealmLight newInstance() {
    return new IncomeDtoMapperRealmLight();
  }

  @Override
  public IncomeDtoMapperRealmLight get() {
    return newInstance();
  }
}
