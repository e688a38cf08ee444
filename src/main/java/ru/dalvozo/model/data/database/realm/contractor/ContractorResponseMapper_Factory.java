/*
 * Injection provider for ContractorResponseMapper: create returns the one shared factory, and get
 * builds a new mapper each time via newInstance.
 */
package ru.dalvozo.model.data.database.realm.contractor;

import javax.inject.Provider;

public final class ContractorResponseMapper_Factory implements Provider<ContractorResponseMapper> {
  private static final ContractorResponseMapper_Factory INSTANCE = new ContractorResponseMapper_Factory();

  public static ContractorResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static ContractorResponseMapper newInstance() {
    return new ContractorResponseMapper();
  }

  @Override
  public ContractorResponseMapper get() {
    return newInstance();
  }
}
