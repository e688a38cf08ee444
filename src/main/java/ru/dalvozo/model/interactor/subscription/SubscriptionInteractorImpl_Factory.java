/*
 * Creates SubscriptionInteractorImpl objects from a purchases manager provider and a session
 * interactor provider. Both are resolved each time get is called and then passed to newInstance.
 */
package ru.dalvozo.model.interactor.subscription;

import javax.inject.Provider;

import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class SubscriptionInteractorImpl_Factory implements Provider {
  private final Provider<PurchasesManager> purchasesManagerProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public SubscriptionInteractorImpl_Factory(Provider<PurchasesManager> purchasesManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.purchasesManagerProvider = purchasesManagerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public SubscriptionInteractorImpl get() {
    // The purchases manager is resolved before the session interactor, matching the constructor
    // order. Each call yields a new interactor.
    return newInstance(purchasesManagerProvider.get(), sessionInteractorProvider.get());
  }

  public static SubscriptionInteractorImpl_Factory create(
      Provider<PurchasesManager> purchasesManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new SubscriptionInteractorImpl_Factory(purchasesManagerProvider, sessionInteractorProvider);
  }

  /**
   * Direct construction path for a caller that already has both dependencies, with no providers
   * involved.
   */
  public static SubscriptionInteractorImpl newInstance(PurchasesManager purchasesManager,
      SessionInteractor sessionInteractor) {
    return new SubscriptionInteractorImpl(purchasesManager, sessionInteractor);
  }
}
