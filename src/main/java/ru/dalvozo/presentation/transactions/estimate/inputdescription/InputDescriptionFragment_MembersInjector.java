/*
 * Gives an InputDescriptionFragment its presenter by calling the held provider once for each
 * injectMembers invocation.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputDescriptionFragment_MembersInjector implements MembersInjector<InputDescriptionFragment> {
  private final Provider<InputDescriptionPresenter> presenterProvider;

  public InputDescriptionFragment_MembersInjector(
      Provider<InputDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InputDescriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method writes the field directly and is static, so it can assign a known presenter; any
   * earlier value is replaced without a null check.
   */
  public static void injectPresenter(InputDescriptionFragment instance,
      InputDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
