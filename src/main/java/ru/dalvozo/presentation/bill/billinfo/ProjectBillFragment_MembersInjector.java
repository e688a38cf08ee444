package ru.dalvozo.presentation.bill.billinfo;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class ProjectBillFragment_MembersInjector implements MembersInjector<ProjectBillFragment> {
  @Override
  public void injectMembers(ProjectBillFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ProjectBillFragment instance, ProjectBillPresenter presenter) {
    instance.presenter = presenter;
  }
}
