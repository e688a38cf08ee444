/*
 * Sets an EstimateFragmentContainer's presenter field from the held provider, resolving a
 * presenter only when injectMembers is called.
 */
package ru.dalvozo.presentation.transactions.estimate.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateFragmentContainer_MembersInjector implements MembersInjector<EstimateFragmentContainer> {
  private final Provider<EstimateContainerPresenter> presenterProvider;

  /**
   * The constructor only stores the provider; no presenter exists until the first injection, so
   * building this object has no side effects.
   */
  public EstimateFragmentContainer_MembersInjector(
      Provider<EstimateContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EstimateFragmentContainer instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EstimateFragmentContainer instance,
      EstimateContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
