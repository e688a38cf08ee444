/*
 * Injection provider for ServiceResponseMapper. Unlike the no-argument factories, it holds a Prefs
 * provider, asks it for Prefs on every get and builds a new mapper each time, so create returns a
 * new factory too.
 */
package ru.dalvozo.model.data.database.realm.service;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class ServiceResponseMapper_Factory implements Provider<ServiceResponseMapper> {
  private final Provider<Prefs> prefsProvider;

  public ServiceResponseMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ServiceResponseMapper get() {
    return newInstance(prefsProvider.get());
  }

  public static ServiceResponseMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new ServiceResponseMapper_Factory(prefsProvider);
  }

  public static ServiceResponseMapper newInstance(Prefs prefs) {
    return new ServiceResponseMapper(prefs);
  }
}
