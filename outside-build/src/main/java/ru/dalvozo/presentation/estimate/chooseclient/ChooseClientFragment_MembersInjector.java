package ru.dalvozo.presentation.estimate.chooseclient;

import dagger.MembersInjector;

public final class ChooseClientFragment_MembersInjector
    implements MembersInjector<ChooseClientFragment> {
  /**
   * Always throws, so a caller that injects through this interface fails at once.
   */
  @Override
  public void injectMembers(ChooseClientFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectPresenter(
      ChooseClientFragment instance, ChooseClientPresenter presenter) {
    instance.presenter = presenter;
  }
}
