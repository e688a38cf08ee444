/*
 * Sets a FeedbackFragment's presenter field: injectMembers asks the stored Provider for a
 * presenter on each call and hands it to the static setter.
 */
package ru.dalvozo.presentation.settings.feedback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so callers can also pass a presenter obtained elsewhere.
   */
  public static void injectPresenter(FeedbackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
