/*
 * Supplies ServiceInteractorImpl instances on request: it holds one Provider for each constructor
 * argument and asks all four for a value only when get() runs, so nothing is built before then.
 */
package ru.dalvozo.model.interactor.service;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.service.ServiceLocalStore;
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ServiceInteractorImpl_Factory implements Provider<ServiceInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<ServiceLocalStore> serviceLocalStoreProvider;

  private final Provider<ServiceCategoryLocalStore> serviceCategoryLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * Only stores the providers; none of them is called here, so every value is resolved later, once
   * per get().
   */
  public ServiceInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<ServiceLocalStore> serviceLocalStoreProvider, Provider<ServiceCategoryLocalStore> serviceCategoryLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.serviceLocalStoreProvider = serviceLocalStoreProvider;
    this.serviceCategoryLocalStoreProvider = serviceCategoryLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public ServiceInteractorImpl get() {
    // Each call builds a new ServiceInteractorImpl; the factory keeps no instance of its own, so
    // two calls give two objects.
    return new ServiceInteractorImpl(group101ApiProvider.get(), serviceLocalStoreProvider.get(), serviceCategoryLocalStoreProvider.get(), sessionInteractorProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order as
   * ServiceInteractorImpl's constructor takes their values.
   */
  public static ServiceInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<ServiceLocalStore> serviceLocalStoreProvider, Provider<ServiceCategoryLocalStore> serviceCategoryLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new ServiceInteractorImpl_Factory(group101ApiProvider, serviceLocalStoreProvider, serviceCategoryLocalStoreProvider, sessionInteractorProvider);
  }
}
