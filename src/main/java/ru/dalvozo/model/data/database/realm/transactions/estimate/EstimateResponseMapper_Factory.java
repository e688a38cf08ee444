/*
 * javax.inject Provider that builds EstimateResponseMapper from a Prefs provider and a
 * ServiceItemResponseMapper provider.
 */
package ru.dalvozo.model.data.database.realm.transactions.estimate;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;

public final class EstimateResponseMapper_Factory implements Provider<EstimateResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider;

  public EstimateResponseMapper_Factory(Provider<Prefs> prefsProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
    this.prefsProvider = prefsProvider;
    this.serviceItemResponseMapperProvider = serviceItemResponseMapperProvider;
  }

  /**
   * Asks both providers on every call, so each mapper gets whatever instances they hand out at
   * that moment.
   */
  @Override
  public EstimateResponseMapper get() {
    return newInstance(prefsProvider.get(), serviceItemResponseMapperProvider.get());
  }

  /**
   * Makes a new factory on each call, unlike the argument-free factories that share one instance.
   */
  public static EstimateResponseMapper_Factory create(Provider<Prefs> prefsProvider, Provider<ServiceItemResponseMapper> serviceItemResponseMapperProvider) {
    return new EstimateResponseMapper_Factory(prefsProvider, serviceItemResponseMapperProvider);
  }

  /**
   * Builds a mapper directly from the given instances, without going through the providers.
   */
  public static EstimateResponseMapper newInstance(Prefs prefs, ServiceItemResponseMapper serviceItemResponseMapper) {
    return new EstimateResponseMapper(prefs, serviceItemResponseMapper);
  }
}
