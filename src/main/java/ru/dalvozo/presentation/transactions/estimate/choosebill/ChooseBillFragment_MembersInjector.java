/*
 * Gives a ChooseBillFragment its presenter, fetched from the stored provider once per
 * injectMembers call.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBillFragment_MembersInjector implements MembersInjector<ChooseBillFragment> {
  private final Provider<ChooseBillPresenter> presenterProvider;

  public ChooseBillFragment_MembersInjector(Provider<ChooseBillPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseBillFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setter lets a caller assign an existing presenter directly; the fragment's field is
   * overwritten with no null check.
   */
  public static void injectPresenter(ChooseBillFragment instance, ChooseBillPresenter presenter) {
    instance.presenter = presenter;
  }
}
