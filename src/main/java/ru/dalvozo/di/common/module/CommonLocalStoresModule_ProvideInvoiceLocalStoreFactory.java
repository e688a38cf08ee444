/*
 * Supplies an InvoiceLocalStore by passing CommonLocalStoresModule three inputs: an
 * InvoiceResponseMapper, a ReceiptItemDtoMapper and Prefs. It is the only store factory here that
 * needs a second mapper. The constructor and create() only hold the references. get() resolves all
 * three providers on every call and forwards them through the static method, which calls the
 * module and rejects null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper;
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore;

public final class CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory implements Provider<InvoiceLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<InvoiceResponseMapper> invoiceResponseMapperProvider;

  public final Provider<ReceiptItemDtoMapper> receiptItemDtoMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory(CommonLocalStoresModule module, Provider<InvoiceResponseMapper> invoiceResponseMapperProvider, Provider<ReceiptItemDtoMapper> receiptItemDtoMapperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.invoiceResponseMapperProvider = invoiceResponseMapperProvider;
    this.receiptItemDtoMapperProvider = receiptItemDtoMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InvoiceLocalStore get() {
    // Arguments are resolved left to right: invoice mapper, receipt item mapper, then Prefs. A
    // provider that throws stops the later lookups, and the module is never called.
    return provideInvoiceLocalStore(module, invoiceResponseMapperProvider.get(), receiptItemDtoMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory create(CommonLocalStoresModule module, Provider<InvoiceResponseMapper> invoiceResponseMapperProvider, Provider<ReceiptItemDtoMapper> receiptItemDtoMapperProvider, Provider<Prefs> prefsProvider) {
    // Only wraps the constructor; the providers are not queried until get() runs.
    return new CommonLocalStoresModule_ProvideInvoiceLocalStoreFactory(module, invoiceResponseMapperProvider, receiptItemDtoMapperProvider, prefsProvider);
  }

  public static InvoiceLocalStore provideInvoiceLocalStore(CommonLocalStoresModule instance, InvoiceResponseMapper invoiceResponseMapper, ReceiptItemDtoMapper receiptItemDtoMapper, Prefs prefs) {
    // The module must return a store; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoiceLocalStore(invoiceResponseMapper, receiptItemDtoMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
