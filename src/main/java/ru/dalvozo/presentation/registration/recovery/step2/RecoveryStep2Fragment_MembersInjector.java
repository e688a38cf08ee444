/*
 * Assigns a RecoveryStep2Fragment's presenter from the stored provider, asking the provider again
 * on every injectMembers call.
 */
package ru.dalvozo.presentation.registration.recovery.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep2Fragment_MembersInjector implements MembersInjector<RecoveryStep2Fragment> {
  private final Provider<RecoveryStep2Presenter> presenterProvider;

  public RecoveryStep2Fragment_MembersInjector(Provider<RecoveryStep2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecoveryStep2Fragment instance) {
    // Whether two fragments share one presenter depends on what this provider returns, not on this
    // class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecoveryStep2Fragment instance,
      RecoveryStep2Presenter presenter) {
    instance.presenter = presenter;
  }
}
