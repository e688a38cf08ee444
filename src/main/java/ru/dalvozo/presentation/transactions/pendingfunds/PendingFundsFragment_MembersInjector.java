/*
 * Fills a PendingFundsFragment's presenter field. injectMembers asks the provider for a presenter
 * on each call and passes it to the static injectPresenter, which only does the assignment and can
 * be called with any presenter.
 */
package ru.dalvozo.presentation.transactions.pendingfunds;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingFundsFragment_MembersInjector implements MembersInjector<PendingFundsFragment> {
  private final Provider<PendingFundsPresenter> presenterProvider;

  public PendingFundsFragment_MembersInjector(Provider<PendingFundsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PendingFundsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PendingFundsFragment instance,
      PendingFundsPresenter presenter) {
    instance.presenter = presenter;
  }
}
