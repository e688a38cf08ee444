/*
 * Injection provider for ContractorCategoryDtoMapperRealm: create always returns one shared
 * factory instance, while get and newInstance construct a new mapper on every call.
 */
package ru.dalvozo.model.data.database.realm.contractorcategory;

import javax.inject.Provider;

public final class ContractorCategoryDtoMapperRealm_Factory implements Provider<ContractorCategoryDtoMapperRealm> {
  private static final ContractorCategoryDtoMapperRealm_Factory INSTANCE = new ContractorCategoryDtoMapperRealm_Factory();

  public static ContractorCategoryDtoMapperRealm_Factory create() {
    return INSTANCE;
  }

  public static ContractorCategoryDtoMapperRealm newInstance() {
    return new ContractorCategoryDtoMapperRealm();
  }

  @Override
  public ContractorCategoryDtoMapperRealm get() {
    return newInstance();
  }
}
