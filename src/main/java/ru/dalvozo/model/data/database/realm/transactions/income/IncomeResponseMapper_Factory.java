/*
 * javax.inject Provider for IncomeResponseMapper that holds a Prefs provider. get() asks that
 * provider on every call, and create() makes a new factory each time. newInstance() builds a
 * mapper from a given Prefs.
 */
package ru.dalvozo.model.data.database.realm.transactions.income;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class IncomeResponseMapper_Factory implements Provider<IncomeResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  public IncomeResponseMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IncomeResponseMapper get() {
    return newInstance(prefsProvider.get());
  }

  public static IncomeResponseMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new IncomeResponseMapper_Factory(prefsProvider);
  }

  public static IncomeResponseMapper newInstance(Prefs prefs) {
    return new IncomeResponseMapper(prefs);
  }
}
