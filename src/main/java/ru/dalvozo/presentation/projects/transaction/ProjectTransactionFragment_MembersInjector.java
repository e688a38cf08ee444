/*
 * Gives a ProjectTransactionFragment its ProjectTransactionPresenter. injectMembers takes one
 * presenter from the stored provider per call and passes it to injectPresenter, which assigns the
 * fragment's presenter field.
 */
package ru.dalvozo.presentation.projects.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectTransactionFragment_MembersInjector implements MembersInjector<ProjectTransactionFragment> {
  private final Provider<ProjectTransactionPresenter> presenterProvider;

  public ProjectTransactionFragment_MembersInjector(
      Provider<ProjectTransactionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProjectTransactionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProjectTransactionFragment instance,
      ProjectTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
