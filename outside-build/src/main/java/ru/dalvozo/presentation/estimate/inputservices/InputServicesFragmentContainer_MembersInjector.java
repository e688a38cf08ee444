/*
 * Sets the presenter field of an InputServicesFragmentContainer from outside it.
 */
package ru.dalvozo.presentation.estimate.inputservices;

import dagger.MembersInjector;

public final class InputServicesFragmentContainer_MembersInjector
    implements MembersInjector<InputServicesFragmentContainer> {
  /**
   * Always throws, so callers must use the static injectPresenter.
   */
  @Override
  public void injectMembers(InputServicesFragmentContainer instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null, so a later call replaces the
   * presenter.
   */
  public static void injectPresenter(
      InputServicesFragmentContainer instance, InputServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
