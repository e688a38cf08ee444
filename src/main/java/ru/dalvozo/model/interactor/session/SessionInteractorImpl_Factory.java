/*
 * Provides a new SessionInteractorImpl on each get(), built from whatever Prefs the stored
 * provider gives at that moment; create() is a static way to make the factory.
 */
package ru.dalvozo.model.interactor.session;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class SessionInteractorImpl_Factory implements Provider<SessionInteractorImpl> {
  private final Provider<Prefs> prefsProvider;

  public SessionInteractorImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionInteractorImpl get() {
    return new SessionInteractorImpl(prefsProvider.get());
  }

  public static SessionInteractorImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new SessionInteractorImpl_Factory(prefsProvider);
  }
}
