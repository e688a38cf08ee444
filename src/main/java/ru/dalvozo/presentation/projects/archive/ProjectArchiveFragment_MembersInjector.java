/*
 * Sets the presenter field of a ProjectArchiveFragment from outside it. Its injectMembers always
 * throws, so callers must use the static injectPresenter.
 */
package ru.dalvozo.presentation.projects.archive;

import dagger.MembersInjector;

public final class ProjectArchiveFragment_MembersInjector
    implements MembersInjector<ProjectArchiveFragment> {
  @Override
  public void injectMembers(ProjectArchiveFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(
      ProjectArchiveFragment instance, ProjectArchivePresenter presenter) {
    instance.presenter = presenter;
  }
}
