/*
 * Creates a new RequisitesUseCaseImpl on every get call, fetching a Group101Api from its provider
 * each time; create is a static shortcut for the constructor.
 */
package ru.dalvozo.model.usecase.requisites;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;

public final class RequisitesUseCaseImpl_Factory implements Provider<RequisitesUseCaseImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  public RequisitesUseCaseImpl_Factory(Provider<Group101Api> group101ApiProvider) {
    this.group101ApiProvider = group101ApiProvider;
  }

  @Override
  public RequisitesUseCaseImpl get() {
    return new RequisitesUseCaseImpl(group101ApiProvider.get());
  }

  public static RequisitesUseCaseImpl_Factory create(Provider<Group101Api> group101ApiProvider) {
    return new RequisitesUseCaseImpl_Factory(group101ApiProvider);
  }
}
