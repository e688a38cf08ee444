/*
 * Supplies ReceiptItemDtoMapper instances for injection.
 */
package ru.dalvozo.model.data.database.realm.transactions.receiptitems;

import javax.inject.Provider;

public final class ReceiptItemDtoMapper_Factory implements Provider<ReceiptItemDtoMapper> {
  /**
   * The factory has no state, so a single shared instance serves every create call. get still
   * builds a new mapper each time.
   */
  private static final ReceiptItemDtoMapper_Factory INSTANCE = new ReceiptItemDtoMapper_Factory();

  public static ReceiptItemDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static ReceiptItemDtoMapper newInstance() {
    return new ReceiptItemDtoMapper();
  }

  @Override
  public ReceiptItemDtoMapper get() {
    return newInstance();
  }
}
