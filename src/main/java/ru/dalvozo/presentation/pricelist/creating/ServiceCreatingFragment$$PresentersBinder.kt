/*
 * Gives Moxy the one presenter field of ServiceCreatingFragment. Moxy gets the presenter from the
 * fragment's providePresenter, and bind stores it in the fragment's field.
 */
package ru.dalvozo.presentation.pricelist.creating

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ServiceCreatingFragment$$PresentersBinder` : moxy.PresenterBinder<ServiceCreatingFragment>() {

    inner class PresenterBinder : PresenterField<ServiceCreatingFragment>(
        "presenter",
        null,
        ServiceCreatingPresenter::class.java
    ) {

        override fun bind(target: ServiceCreatingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ServiceCreatingPresenter
        }

        /**
         * Delegating makes the injected presenter, already given its open params by the fragment,
         * the one Moxy stores.
         */
        override fun providePresenter(delegated: ServiceCreatingFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ServiceCreatingFragment>> {
        val presenterFields = ArrayList<PresenterField<in ServiceCreatingFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
