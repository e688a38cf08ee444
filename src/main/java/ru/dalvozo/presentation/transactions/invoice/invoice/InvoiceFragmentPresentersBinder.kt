/*
 * Registers with Moxy one presenter field named "presenter" of type InvoicePresenter. Moxy gets
 * the instance from the fragment's providePresenter and assigns it back to that field.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InvoiceFragment$$PresentersBinder` : moxy.PresenterBinder<InvoiceFragment>() {
    inner class PresenterBinder : PresenterField<InvoiceFragment>(
        "presenter",
        null,
        InvoicePresenter::class.java
    ) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an InvoicePresenter.
            target.presenter = presenter as InvoicePresenter
        }

        override fun providePresenter(delegated: InvoiceFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InvoiceFragment>> {
        return mutableListOf<PresenterField<in InvoiceFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
