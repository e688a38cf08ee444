/*
 * Assembles YookassaIntegrationUseCaseImpl from three providers: one for the API, one for the
 * session interactor and one for Prefs. Each get call asks every provider for a value and builds a
 * new instance from them, so nothing is cached here. create is a static equivalent of the
 * constructor.
 */
package ru.dalvozo.model.usecase.yookassa.integration;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class YookassaIntegrationUseCaseImpl_Factory implements Provider<YookassaIntegrationUseCaseImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public YookassaIntegrationUseCaseImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<Prefs> prefsProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public YookassaIntegrationUseCaseImpl get() {
    // Arguments must follow the constructor order: API, session interactor, then prefs.
    return new YookassaIntegrationUseCaseImpl(group101ApiProvider.get(), sessionInteractorProvider.get(), prefsProvider.get());
  }

  public static YookassaIntegrationUseCaseImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<Prefs> prefsProvider) {
    return new YookassaIntegrationUseCaseImpl_Factory(group101ApiProvider, sessionInteractorProvider, prefsProvider);
  }
}
