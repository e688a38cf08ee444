/*
 * Sets the presenter field of an InputDescriptionFragment from outside it.
 */
package ru.dalvozo.presentation.estimate.inputdescription;

import dagger.MembersInjector;

public final class InputDescriptionFragment_MembersInjector
    implements MembersInjector<InputDescriptionFragment> {
  /**
   * Always throws, so callers must use the static injectPresenter.
   */
  @Override
  public void injectMembers(InputDescriptionFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null.
   */
  public static void injectPresenter(
      InputDescriptionFragment instance, InputDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
