/*
 * Sets the presenter field of an IncomeFragment from outside it. Its injectMembers always throws,
 * so callers must use the static injectPresenter.
 */
package ru.dalvozo.presentation.transactions.income;

import dagger.MembersInjector;

public final class IncomeFragment_MembersInjector implements MembersInjector<IncomeFragment> {
  @Override
  public void injectMembers(IncomeFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(IncomeFragment instance, IncomePresenter presenter) {
    instance.presenter = presenter;
  }
}
