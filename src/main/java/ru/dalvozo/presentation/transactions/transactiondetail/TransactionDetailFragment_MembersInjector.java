/*
 * Fills a TransactionDetailFragment's presenter field. injectMembers takes a presenter from the
 * provider on every call and hands it to the static injectPresenter, which only assigns it and can
 * be called with any presenter.
 */
package ru.dalvozo.presentation.transactions.transactiondetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionDetailFragment_MembersInjector implements MembersInjector<TransactionDetailFragment> {
  private final Provider<TransactionDetailPresenter> presenterProvider;

  public TransactionDetailFragment_MembersInjector(
      Provider<TransactionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransactionDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionDetailFragment instance,
      TransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
