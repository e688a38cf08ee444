package ru.dalvozo.presentation.projects.creating.partners;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectPartnersFragment_MembersInjector implements MembersInjector<ProjectPartnersFragment> {
  @Override
  public void injectMembers(ProjectPartnersFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectPartnersFragment instance, ProjectPartnersPresenter presenter) {
    instance.presenter = presenter;
  }
}
