/*
 * Supplies DividendResponseMapper, whose only dependency is Prefs. get() asks the Prefs provider
 * on every call and returns a new mapper each time.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

@SuppressWarnings("ProtoImplicitContextualization")
public final class DividendResponseMapper_Factory implements Provider<DividendResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  public DividendResponseMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DividendResponseMapper get() {
    // The Prefs value is not checked for null before it reaches the mapper.
    return newInstance(prefsProvider.get());
  }

  public static DividendResponseMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new DividendResponseMapper_Factory(prefsProvider);
  }

  public static DividendResponseMapper newInstance(Prefs prefs) {
    return new DividendResponseMapper(prefs);
  }
}
