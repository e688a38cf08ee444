/*
 * Dagger members injector for the history fragment: each injectMembers call takes one presenter
 * from the provider and writes it into the fragment's field, which providePresenter later hands to
 * Moxy.
 */
package ru.dalvozo.presentation.history;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a TransactionHistoryFragment that already exists.
 */
public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<TransactionHistoryPresenter> presenterProvider;

  public TransactionHistoryFragment_MembersInjector(Provider<TransactionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionHistoryFragment instance, TransactionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
