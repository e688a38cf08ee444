/*
 * Injection provider for CompanyRealmDtoMapperLight: create always returns the one shared factory,
 * and get builds a new mapper each time through newInstance.
 */
package ru.dalvozo.model.data.database.realm.company;

import javax.inject.Provider;

public final class CompanyRealmDtoMapperLight_Factory implements Provider<CompanyRealmDtoMapperLight> {
  private static final CompanyRealmDtoMapperLight_Factory INSTANCE = new CompanyRealmDtoMapperLight_Factory();

  public static CompanyRealmDtoMapperLight_Factory create() {
    return INSTANCE;
  }

  public static CompanyRealmDtoMapperLight newInstance() {
    return new CompanyRealmDtoMapperLight();
  }

  @Override
  public CompanyRealmDtoMapperLight get() {
    return newInstance();
  }
}
