/*
 * Injection provider for CompanyResponseMapper: create returns one shared factory, while get and
 * newInstance build a new mapper each call.
 */
package ru.dalvozo.model.data.database.realm.company;

import javax.inject.Provider;

public final class CompanyResponseMapper_Factory implements Provider<CompanyResponseMapper> {
  private static final CompanyResponseMapper_Factory INSTANCE = new CompanyResponseMapper_Factory();

  public static CompanyResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static CompanyResponseMapper newInstance() {
    return new CompanyResponseMapper();
  }

  @Override
  public CompanyResponseMapper get() {
    return newInstance();
  }
}
