/*
 * Supplies PendingFundsResponseMapper instances on demand by pulling a Prefs from the stored
 * provider and passing it to newInstance. create only wraps the provider without reading it.
 */
package ru.dalvozo.model.data.database.realm.transactions.pendingfunds;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class PendingFundsResponseMapper_Factory implements Provider<PendingFundsResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  public PendingFundsResponseMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PendingFundsResponseMapper get() {
    // The provider is read again on every call, and newInstance always uses new, so each get()
    // returns a separate mapper.
    return newInstance(prefsProvider.get());
  }

  public static PendingFundsResponseMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new PendingFundsResponseMapper_Factory(prefsProvider);
  }

  public static PendingFundsResponseMapper newInstance(Prefs prefs) {
    return new PendingFundsResponseMapper(prefs);
  }
}
