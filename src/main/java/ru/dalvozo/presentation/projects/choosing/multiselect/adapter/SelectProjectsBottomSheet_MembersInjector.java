/*
 * Dagger members injector for the sheet's single @Inject field: injectMembers takes one
 * ProjectInteractor from the provider per call, and the static injectProjectInteractor writes the
 * field directly, so that lateinit property must stay non-private.
 */
package ru.dalvozo.presentation.projects.choosing.multiselect.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.objects.ProjectInteractor;

public final class SelectProjectsBottomSheet_MembersInjector implements MembersInjector<SelectProjectsBottomSheet> {
  private final Provider<ProjectInteractor> projectInteractorProvider;

  public SelectProjectsBottomSheet_MembersInjector(Provider<ProjectInteractor> projectInteractorProvider) {
    this.projectInteractorProvider = projectInteractorProvider;
  }

  @Override
  public void injectMembers(SelectProjectsBottomSheet instance) {
    injectProjectInteractor(instance, projectInteractorProvider.get());
  }

  public static void injectProjectInteractor(SelectProjectsBottomSheet instance,
      ProjectInteractor projectInteractor) {
    instance.projectInteractor = projectInteractor;
  }
}
