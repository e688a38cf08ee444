/*
 * Tells Moxy the fragment holds one presenter field, so Moxy can create or restore a
 * ProjectBillPresenter and assign it back to that field.
 */
package ru.dalvozo.presentation.bill.billinfo

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectBillFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectBillFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectBillFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectBillFragment>(
        "presenter", null,
        ProjectBillPresenter::class.java
    ) {

        override fun bind(target: ProjectBillFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the presenter built for this field, which is a
            // ProjectBillPresenter.
            target.presenter = presenter as ProjectBillPresenter
        }

        override fun providePresenter(delegated: ProjectBillFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
