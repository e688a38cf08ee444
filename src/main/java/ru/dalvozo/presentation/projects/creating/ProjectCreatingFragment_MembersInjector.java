package ru.dalvozo.presentation.projects.creating;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectCreatingFragment_MembersInjector implements MembersInjector<ProjectCreatingFragment> {
  @Override
  public void injectMembers(ProjectCreatingFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectCreatingFragment instance, ProjectCreatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
