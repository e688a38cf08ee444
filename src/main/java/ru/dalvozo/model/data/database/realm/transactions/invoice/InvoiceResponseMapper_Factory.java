/*
 * Supplies InvoiceResponseMapper instances for injection. get asks both held providers for a Prefs
 * and a ServiceItemResponseMapper, then builds a new mapper through newInstance.
 */
package ru.dalvozo.model.data.database.realm.transactions.invoice;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;

public final class InvoiceResponseMapper_Factory implements Provider<InvoiceResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider;

  public InvoiceResponseMapper_Factory(Provider<Prefs> prefsProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
    this.prefsProvider = prefsProvider;
    this.serviceItemResponseMapperProvider = serviceItemResponseMapperProvider;
  }

  @Override
  public InvoiceResponseMapper get() {
    // The providers are queried on every call, not at construction, so their own scope decides
    // whether mappers share dependencies.
    return newInstance(prefsProvider.get(), serviceItemResponseMapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is created until get runs.
   */
  public static InvoiceResponseMapper_Factory create(Provider<Prefs> prefsProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
    return new InvoiceResponseMapper_Factory(prefsProvider, serviceItemResponseMapperProvider);
  }

  public static InvoiceResponseMapper newInstance(Prefs prefs, ServiceItemResponseMapper serviceItemResponseMapper) {
    return new InvoiceResponseMapper(prefs, serviceItemResponseMapper);
  }
}
