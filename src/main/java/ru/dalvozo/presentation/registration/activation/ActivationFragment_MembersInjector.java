/*
 * Gives an ActivationFragment its ActivationPresenter. Each injectMembers call fetches a presenter
 * from the stored provider, and injectPresenter writes it straight into the fragment's presenter
 * field.
 */
package ru.dalvozo.presentation.registration.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<ActivationPresenter> presenterProvider;

  public ActivationFragment_MembersInjector(Provider<ActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivationFragment instance, ActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
