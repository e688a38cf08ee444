/*
 * Tells Moxy that the fragment has one presenter field, named "presenter". Moxy gets the presenter
 * by calling the fragment's providePresenter, and the binder writes it back into that field.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `InputDescriptionFragment$$PresentersBinder` : moxy.PresenterBinder<InputDescriptionFragment>() {
    open inner class PresenterBinder : PresenterField<InputDescriptionFragment>(
            "presenter"
            , null
            , InputDescriptionPresenter::class.java
    ) {
        override fun providePresenter(delegated: InputDescriptionFragment): MvpPresenter<*> {
            return delegated
                    .providePresenter()
        }

        override fun bind(
                target: InputDescriptionFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as InputDescriptionPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in InputDescriptionFragment>> {
        return listOf<PresenterField<in InputDescriptionFragment>>(
                PresenterBinder()
        )
    }
}
