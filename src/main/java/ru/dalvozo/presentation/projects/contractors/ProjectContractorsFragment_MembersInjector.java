package ru.dalvozo.presentation.projects.contractors;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectContractorsFragment_MembersInjector implements MembersInjector<ProjectContractorsFragment> {
  @Override
  public void injectMembers(ProjectContractorsFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectContractorsFragment instance, ProjectContractorsPresenter presenter) {
    instance.presenter = presenter;
  }
}
