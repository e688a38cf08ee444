/*
 * Supplies ContractorsMapper instances, each built from a ContractorCategoryDtoMapper taken from a
 * stored provider. get calls the provider and hands the result to newInstance. newInstance can
 * also be called directly by code that already holds a mapper.
 */
package ru.dalvozo.entity.contractor;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.contractorcategory.ContractorCategoryDtoMapper;

public final class ContractorsMapper_Factory implements Provider {
  private final Provider<ContractorCategoryDtoMapper> contractorCategoryDtoMapperProvider;

  public ContractorsMapper_Factory(
      Provider<ContractorCategoryDtoMapper> contractorCategoryDtoMapperProvider) {
    this.contractorCategoryDtoMapperProvider = contractorCategoryDtoMapperProvider;
  }

  @Override
  public ContractorsMapper get() {
    return newInstance(contractorCategoryDtoMapperProvider.get());
  }

  /**
   * Only stores the provider and does not call it until get.
   */
  public static ContractorsMapper_Factory create(
      Provider<ContractorCategoryDtoMapper> contractorCategoryDtoMapperProvider) {
    return new ContractorsMapper_Factory(contractorCategoryDtoMapperProvider);
  }

  /**
   * Builds a new mapper on every call and keeps no reference to it.
   */
  public static ContractorsMapper newInstance(
      ContractorCategoryDtoMapper contractorCategoryDtoMapper) {
    return new ContractorsMapper(contractorCategoryDtoMapper);
  }
}
