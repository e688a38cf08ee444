/*
 * Provider for ContractorCategoryDtoMapper: one shared factory instance is handed out, and each
 * get call builds a new mapper rather than reusing one.
 */
package ru.dalvozo.model.data.database.contractorcategory;

import javax.inject.Provider;

public final class ContractorCategoryDtoMapper_Factory implements Provider<ContractorCategoryDtoMapper> {
  private static final ContractorCategoryDtoMapper_Factory INSTANCE = new ContractorCategoryDtoMapper_Factory();

  public static ContractorCategoryDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static ContractorCategoryDtoMapper newInstance() {
    return new ContractorCategoryDtoMapper();
  }

  @Override
  public ContractorCategoryDtoMapper get() {
    return newInstance();
  }
}
