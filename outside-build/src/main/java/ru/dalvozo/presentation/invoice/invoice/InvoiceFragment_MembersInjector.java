/*
 * Sets the presenter field of an InvoiceFragment from outside it. Its injectMembers always throws,
 * so callers must use the static injectPresenter.
 */
package ru.dalvozo.presentation.invoice.invoice;

import dagger.MembersInjector;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  @Override
  public void injectMembers(InvoiceFragment instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(InvoiceFragment instance, InvoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
