/*
 * Tells the Moxy framework how to fill InvoiceFragment's presenter property: getPresenterFields
 * returns one PresenterField, whose providePresenter asks the fragment for its presenter and whose
 * bind casts that instance and stores it on the fragment.
 */
package ru.dalvozo.presentation.invoice.invoice

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated presenters binder
class `InvoiceFragment$$PresentersBinder`() : moxy.PresenterBinder<InvoiceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InvoiceFragment>> {
        val presenters = java.util.ArrayList<PresenterField<in InvoiceFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    // Presenter binder: presenter
    inner class PresenterBinder : PresenterField<InvoiceFragment>("presenter", null, InvoicePresenter::class.java) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over anything other than an
            // InvoicePresenter.
            target.presenter = presenter as InvoicePresenter
        }

        override fun providePresenter(delegated: InvoiceFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
