/*
 * Sets the presenter field of a ProjectsFragment from outside it. Its injectMembers always throws,
 * so callers must use the static injectPresenter.
 */
package ru.dalvozo.presentation.projects;

import dagger.MembersInjector;

public final class ProjectsFragment_MembersInjector implements MembersInjector<ProjectsFragment> {
  @Override
  public void injectMembers(ProjectsFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectsFragment instance, ProjectsPresenter presenter) {
    instance.presenter = presenter;
  }
}
