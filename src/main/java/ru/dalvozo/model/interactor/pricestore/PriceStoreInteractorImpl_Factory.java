/*
 * Builds PriceStoreInteractorImpl objects from four dependencies: a price store repository,
 * session and service interactors, and a purchases manager. A caller gets a factory from the
 * constructor or create, then calls get each time an interactor is wanted. get resolves every
 * provider at that moment and passes the results to newInstance, which runs the constructor.
 */
package ru.dalvozo.model.interactor.pricestore;

import javax.inject.Provider;

import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.repository.pricestore.PriceStoreRepository;

public final class PriceStoreInteractorImpl_Factory implements Provider {
  /**
   * Providers are kept instead of resolved values, so dependencies are looked up on each get call,
   * not when the factory is built.
   */
  private final Provider<PriceStoreRepository> priceStoreRepositoryProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  private final Provider<PurchasesManager> purchasesManagerProvider;

  public PriceStoreInteractorImpl_Factory(
      Provider<PriceStoreRepository> priceStoreRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<PurchasesManager> purchasesManagerProvider) {
    this.priceStoreRepositoryProvider = priceStoreRepositoryProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.serviceInteractorProvider = serviceInteractorProvider;
    this.purchasesManagerProvider = purchasesManagerProvider;
  }

  @Override
  public PriceStoreInteractorImpl get() {
    // Each call returns a new PriceStoreInteractorImpl. Each of the four providers is queried
    // once, in constructor argument order.
    return newInstance(priceStoreRepositoryProvider.get(), sessionInteractorProvider.get(), serviceInteractorProvider.get(), purchasesManagerProvider.get());
  }

  public static PriceStoreInteractorImpl_Factory create(
      Provider<PriceStoreRepository> priceStoreRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<PurchasesManager> purchasesManagerProvider) {
    return new PriceStoreInteractorImpl_Factory(priceStoreRepositoryProvider, sessionInteractorProvider, serviceInteractorProvider, purchasesManagerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the interactor without going
   * through providers.
   */
  public static PriceStoreInteractorImpl newInstance(PriceStoreRepository priceStoreRepository,
      SessionInteractor sessionInteractor, ServiceInteractor serviceInteractor,
      PurchasesManager purchasesManager) {
    return new PriceStoreInteractorImpl(priceStoreRepository, sessionInteractor, serviceInteractor, purchasesManager);
  }
}
