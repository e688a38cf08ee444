/*
 * Sets the presenter field of a ChooseClientObjectFragment from outside it.
 */
package ru.dalvozo.presentation.estimate.chooseobject;

import dagger.MembersInjector;

public final class ChooseClientObjectFragment_MembersInjector
    implements MembersInjector<ChooseClientObjectFragment> {
  /**
   * Always throws, so callers must use the static injectPresenter.
   */
  @Override
  public void injectMembers(ChooseClientObjectFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null.
   */
  public static void injectPresenter(
      ChooseClientObjectFragment instance, ChooseClientObjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
