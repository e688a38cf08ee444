/*
 * Fills the presenter field of a RecoveryStep3Fragment with whatever the held provider returns at
 * injection time.
 */
package ru.dalvozo.presentation.registration.recovery.step3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep3Fragment_MembersInjector implements MembersInjector<RecoveryStep3Fragment> {
  private final Provider<RecoveryStep3Presenter> presenterProvider;

  public RecoveryStep3Fragment_MembersInjector(Provider<RecoveryStep3Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecoveryStep3Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Any presenter already in the field is overwritten, and a null argument is stored without a
   * check.
   */
  public static void injectPresenter(RecoveryStep3Fragment instance,
      RecoveryStep3Presenter presenter) {
    instance.presenter = presenter;
  }
}
