/*
 * Provides CompanyTransactionsViewItemFabric objects, which take no dependencies, through one
 * shared factory.
 */
package ru.dalvozo.presentation.company;

import javax.inject.Provider;

public final class CompanyTransactionsViewItemFabric_Factory implements Provider {
  public static final CompanyTransactionsViewItemFabric_Factory INSTANCE = new CompanyTransactionsViewItemFabric_Factory();

  @Override
  public CompanyTransactionsViewItemFabric get() {
    // A new fabric is built on every call, even though the factory itself is shared.
    return new CompanyTransactionsViewItemFabric();
  }

  /**
   * Returns the shared INSTANCE instead of allocating a new factory.
   */
  public static CompanyTransactionsViewItemFabric_Factory create() {
    return INSTANCE;
  }
}
