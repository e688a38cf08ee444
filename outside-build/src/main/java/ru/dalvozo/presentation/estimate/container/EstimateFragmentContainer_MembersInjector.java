/*
 * Sets the presenter field of an EstimateFragmentContainer from outside it.
 */
package ru.dalvozo.presentation.estimate.container;

import dagger.MembersInjector;

public final class EstimateFragmentContainer_MembersInjector
    implements MembersInjector<EstimateFragmentContainer> {
  /**
   * Always throws, so callers must use the static injectPresenter.
   */
  @Override
  public void injectMembers(EstimateFragmentContainer instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null.
   */
  public static void injectPresenter(
      EstimateFragmentContainer instance, EstimateContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
