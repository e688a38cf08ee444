/*
 * Supplies PaymentResponseMapper instances for injection. Each get asks the held provider for a
 * Prefs and builds a new mapper.
 */
package ru.dalvozo.model.data.database.realm.transactions.payment;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class PaymentResponseMapper_Factory implements Provider<PaymentResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  public PaymentResponseMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PaymentResponseMapper get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * Stores the provider without calling it; Prefs is requested only when get runs.
   */
  public static PaymentResponseMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new PaymentResponseMapper_Factory(prefsProvider);
  }

  public static PaymentResponseMapper newInstance(Prefs prefs) {
    return new PaymentResponseMapper(prefs);
  }
}
