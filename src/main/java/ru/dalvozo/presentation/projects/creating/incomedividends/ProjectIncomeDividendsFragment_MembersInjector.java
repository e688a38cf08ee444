package ru.dalvozo.presentation.projects.creating.incomedividends;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectIncomeDividendsFragment_MembersInjector implements MembersInjector<ProjectIncomeDividendsFragment> {
  @Override
  public void injectMembers(ProjectIncomeDividendsFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectIncomeDividendsFragment instance, ProjectIncomeDividendsPresenter presenter) {
    instance.presenter = presenter;
  }
}
