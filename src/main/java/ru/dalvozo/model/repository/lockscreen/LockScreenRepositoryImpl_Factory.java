/*
 * Builds a LockScreenRepositoryImpl from a Prefs provider that is read only inside get(). Each
 * get() makes a new instance with its own unlock flag, so a single shared unlock needs one
 * instance to be held and reused.
 */
package ru.dalvozo.model.repository.lockscreen;

import javax.inject.Provider;

import ru.dalvozo.model.data.prefs.Prefs;

public final class LockScreenRepositoryImpl_Factory implements Provider<LockScreenRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  public LockScreenRepositoryImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LockScreenRepositoryImpl get() {
    return new LockScreenRepositoryImpl(prefsProvider.get());
  }

  public static LockScreenRepositoryImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new LockScreenRepositoryImpl_Factory(prefsProvider);
  }
}
