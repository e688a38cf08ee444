/*
 * Assigns a ChooseClientObjectPresenter to a ChooseClientObjectFragment, requesting it from the
 * stored provider during each injectMembers call.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClientObjectFragment_MembersInjector implements MembersInjector<ChooseClientObjectFragment> {
  private final Provider<ChooseClientObjectPresenter> presenterProvider;

  public ChooseClientObjectFragment_MembersInjector(
      Provider<ChooseClientObjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseClientObjectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so a caller holding a presenter can set the field without the provider;
   * the value is stored as given, null included.
   */
  public static void injectPresenter(ChooseClientObjectFragment instance,
      ChooseClientObjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
