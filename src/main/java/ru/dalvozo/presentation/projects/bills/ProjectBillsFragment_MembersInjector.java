package ru.dalvozo.presentation.projects.bills;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectBillsFragment_MembersInjector implements MembersInjector<ProjectBillsFragment> {
  @Override
  public void injectMembers(ProjectBillsFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectBillsFragment instance, ProjectBillsPresenter presenter) {
    instance.presenter = presenter;
  }
}
