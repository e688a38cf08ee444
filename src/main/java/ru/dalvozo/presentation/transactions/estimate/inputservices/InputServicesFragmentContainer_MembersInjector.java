/*
 * Fills an InputServicesFragmentContainer's presenter field from the provider it was built with,
 * calling get() on each injection.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputServicesFragmentContainer_MembersInjector implements MembersInjector<InputServicesFragmentContainer> {
  private final Provider<InputServicesPresenter> presenterProvider;

  public InputServicesFragmentContainer_MembersInjector(
      Provider<InputServicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InputServicesFragmentContainer instance) {
    // The presenter is resolved at injection time, so whether it is shared or new follows that
    // provider's behaviour rather than this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputServicesFragmentContainer instance,
      InputServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
