package ru.dalvozo.presentation.bill.create;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class BillCreationFragment_MembersInjector implements MembersInjector<BillCreationFragment> {
  @Override
  public void injectMembers(BillCreationFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(BillCreationFragment instance, BillCreationPresenter presenter) {
    instance.presenter = presenter;
  }
}
