/*
 * Supplies a new TokenInteractorImpl each time get() is called, taking the API from the stored
 * provider at that moment; create() builds the factory statically from the same provider.
 */
package ru.dalvozo.model.interactor.token;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;

public final class TokenInteractorImpl_Factory implements Provider<TokenInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  public TokenInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider) {
    this.group101ApiProvider = group101ApiProvider;
  }

  @Override
  public TokenInteractorImpl get() {
    return new TokenInteractorImpl(group101ApiProvider.get());
  }

  public static TokenInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider) {
    return new TokenInteractorImpl_Factory(group101ApiProvider);
  }
}
