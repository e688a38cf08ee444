/*
 * Supplies ProjectInteractorImpl instances through javax.inject by keeping one Provider per
 * constructor dependency. The constructor and create only store the providers; nothing is built
 * until get asks each provider for a value.
 */
package ru.dalvozo.model.interactor.objects;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore;
import ru.dalvozo.model.data.store.project.ProjectLocalStore;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ProjectInteractorImpl_Factory implements Provider<ProjectInteractorImpl> {
  /**
   * The four providers are read in get in the order of ProjectInteractorImpl's constructor: api,
   * project store, session, contractor store.
   */
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<ProjectLocalStore> projectLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<ContractorLocalStore> contractorLocalStoreProvider;

  public ProjectInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<ContractorLocalStore> contractorLocalStoreProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.projectLocalStoreProvider = projectLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.contractorLocalStoreProvider = contractorLocalStoreProvider;
  }

  @Override
  public ProjectInteractorImpl get() {
    // Each call builds a new instance, so keeping a single shared ProjectInteractorImpl is up to
    // whatever holds and caches this provider.
    return new ProjectInteractorImpl(group101ApiProvider.get(), projectLocalStoreProvider.get(), sessionInteractorProvider.get(), contractorLocalStoreProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static ProjectInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<ContractorLocalStore> contractorLocalStoreProvider) {
    return new ProjectInteractorImpl_Factory(group101ApiProvider, projectLocalStoreProvider, sessionInteractorProvider, contractorLocalStoreProvider);
  }
}
