/*
 * Connects PaymentFragment to Moxy through a single field named presenter. Moxy gets that field's
 * instance from the fragment's providePresenter and writes it back into the field.
 */
package ru.dalvozo.presentation.transactions.payment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentFragment$$PresentersBinder` : moxy.PresenterBinder<PaymentFragment>() {

    class PresenterBinder : PresenterField<PaymentFragment>("presenter", null, PaymentPresenter::class.java) {
        override fun bind(target: PaymentFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a PaymentPresenter.
            target.presenter = presenter as PaymentPresenter
        }

        override fun providePresenter(delegated: PaymentFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields() = mutableListOf<PresenterField<in PaymentFragment>>(PresenterBinder())
}
