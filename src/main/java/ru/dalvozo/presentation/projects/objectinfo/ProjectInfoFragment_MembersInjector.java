package ru.dalvozo.presentation.projects.objectinfo;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectInfoFragment_MembersInjector implements MembersInjector<ProjectInfoFragment> {
  @Override
  public void injectMembers(ProjectInfoFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectInfoFragment instance, ProjectInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
