/*
 * Injection provider for ContractorDtoRealmMapperLite: create returns the single shared factory,
 * and get builds a new mapper on every call via newInstance.
 */
package ru.dalvozo.model.data.database.realm.contractor;

import javax.inject.Provider;

public final class ContractorDtoRealmMapperLite_Factory implements Provider<ContractorDtoRealmMapperLite> {
  private static final ContractorDtoRealmMapperLite_Factory INSTANCE = new ContractorDtoRealmMapperLite_Factory();

  public static ContractorDtoRealmMapperLite_Factory create() {
    return INSTANCE;
  }

  public static ContractorDtoRealmMapperLite newInstance() {
    return new ContractorDtoRealmMapperLite();
  }

  @Override
  public ContractorDtoRealmMapperLite get() {
    return newInstance();
  }
}
