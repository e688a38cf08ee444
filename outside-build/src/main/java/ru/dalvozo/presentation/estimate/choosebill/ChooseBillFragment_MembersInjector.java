/*
 * Sets the presenter field of a ChooseBillFragment from outside it. Its injectMembers always
 * throws, so callers must use the static injectPresenter.
 */
package ru.dalvozo.presentation.estimate.choosebill;

import dagger.MembersInjector;

public final class ChooseBillFragment_MembersInjector implements MembersInjector<ChooseBillFragment> {
  @Override
  public void injectMembers(ChooseBillFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ChooseBillFragment instance, ChooseBillPresenter presenter) {
    instance.presenter = presenter;
  }
}
