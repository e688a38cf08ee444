/*
 * Sets a RecoveryStep1Fragment's presenter field from the held provider, calling get() once for
 * each injectMembers call.
 */
package ru.dalvozo.presentation.registration.recovery.step1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep1Fragment_MembersInjector implements MembersInjector<RecoveryStep1Fragment> {
  private final Provider<RecoveryStep1Presenter> presenterProvider;

  public RecoveryStep1Fragment_MembersInjector(Provider<RecoveryStep1Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecoveryStep1Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so a caller that already holds a presenter can assign it directly; the
   * value is written as is, with no null check.
   */
  public static void injectPresenter(RecoveryStep1Fragment instance,
      RecoveryStep1Presenter presenter) {
    instance.presenter = presenter;
  }
}
