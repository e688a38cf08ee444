/*
 * Builds a LastTimeRefreshRepositoryImpl for javax.inject from a Prefs provider, asking that
 * provider again on every get, so each call returns a new instance.
 */
package ru.dalvozo.model.interactor.refresh;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class LastTimeRefreshRepositoryImpl_Factory implements Provider<LastTimeRefreshRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  public LastTimeRefreshRepositoryImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LastTimeRefreshRepositoryImpl get() {
    return new LastTimeRefreshRepositoryImpl(prefsProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static LastTimeRefreshRepositoryImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new LastTimeRefreshRepositoryImpl_Factory(prefsProvider);
  }
}
