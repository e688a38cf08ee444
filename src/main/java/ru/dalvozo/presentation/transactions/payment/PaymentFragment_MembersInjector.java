/*
 * Fills a PaymentFragment's presenter field by delegating from injectMembers to a public static
 * setter that assigns the value directly.
 */
package ru.dalvozo.presentation.transactions.payment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<PaymentPresenter> presenterProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on what the
    // provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentFragment instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
