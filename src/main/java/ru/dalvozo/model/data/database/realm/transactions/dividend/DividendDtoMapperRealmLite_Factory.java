/*
 * Supplies DividendDtoMapperRealmLite, which needs no dependencies: create() always returns one
 * shared factory, while get() builds a new mapper on every call.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend;

import javax.inject.Provider;

@SuppressWarnings("ProtoImplicitContextualization")
public final class DividendDtoMapperRealmLite_Factory implements Provider<DividendDtoMapperRealmLite> {
  private static final DividendDtoMapperRealmLite_Factory INSTANCE = new DividendDtoMapperRealmLite_Factory();

  public static DividendDtoMapperRealmLite_Factory create() {
    return INSTANCE;
  }

  public static DividendDtoMapperRealmLite newInstance() {
    return new DividendDtoMapperRealmLite();
  }

  @Override
  public DividendDtoMapperRealmLite get() {
    return newInstance();
  }
}
