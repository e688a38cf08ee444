/*
 * Tells Moxy how to fill the fragment's presenter field. The single PresenterField names the field
 * "presenter", passes a null tag and gives the presenter class. It asks the fragment itself for
 * the instance and stores it back into the fragment on bind.
 */
package ru.dalvozo.presentation.eventdescription

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CreatedEventDescriptionFragment$$PresentersBinder` : PresenterBinder<CreatedEventDescriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CreatedEventDescriptionFragment>> =
        mutableListOf(
            object : PresenterField<CreatedEventDescriptionFragment>(
                "presenter",
                null,
                CreatedEventDescriptionPresenter::class.java
            ) {
                override fun bind(target: CreatedEventDescriptionFragment, presenter: MvpPresenter<*>) {
                    // Moxy hands over an untyped presenter, so it is cast to the concrete class
                    // before it is stored.
                    target.presenter = presenter as CreatedEventDescriptionPresenter
                }

                // The fragment's own method also passes the open params to the presenter's init
                // before returning it.
                override fun providePresenter(delegated: CreatedEventDescriptionFragment): MvpPresenter<*> =
                    delegated.providePresenter()
            }
        )
}
