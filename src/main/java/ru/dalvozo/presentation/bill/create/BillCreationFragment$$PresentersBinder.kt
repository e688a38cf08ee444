/*
 * Tells Moxy the fragment holds one presenter field, so Moxy can create or restore a
 * BillCreationPresenter and assign it back to that field.
 */
package ru.dalvozo.presentation.bill.create

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `BillCreationFragment$$PresentersBinder` : moxy.PresenterBinder<BillCreationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BillCreationFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<BillCreationFragment>(
        "presenter", null,
        BillCreationPresenter::class.java
    ) {

        override fun bind(target: BillCreationFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the presenter built for this field, which is a
            // BillCreationPresenter.
            target.presenter = presenter as BillCreationPresenter
        }

        override fun providePresenter(delegated: BillCreationFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
