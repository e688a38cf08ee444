package ru.dalvozo.model.interactor.objects;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.project.ProjectLocalStore;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ProjectInteractorImpl_Factory implements Provider<ProjectInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<ProjectLocalStore> projectLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public ProjectInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.projectLocalStoreProvider = projectLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public ProjectInteractorImpl get() {
    return new ProjectInteractorImpl(group101ApiProvider.get(), projectLocalStoreProvider.get(), sessionInteractorProvider.get());
  }

  public static ProjectInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new ProjectInteractorImpl_Factory(group101ApiProvider, projectLocalStoreProvider, sessionInteractorProvider);
  }
}
