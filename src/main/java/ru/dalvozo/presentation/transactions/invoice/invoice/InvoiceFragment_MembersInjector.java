/*
 * Sets an InvoiceFragment's presenter field from the stored provider, calling get() once per
 * injectMembers call.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<InvoicePresenter> presenterProvider;

  public InvoiceFragment_MembersInjector(Provider<InvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static direct assignment: it replaces any earlier presenter and stores the argument without
   * checking it.
   */
  public static void injectPresenter(InvoiceFragment instance, InvoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
