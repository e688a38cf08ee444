/*
 * Tells Moxy how the service container fragment gets its one presenter. A new one comes from
 * providePresenter, which also hands it the open parameters, and the instance Moxy keeps goes into
 * the fragment's field.
 */
package ru.dalvozo.presentation.service.container

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ServiceContainerFragment$$PresentersBinder` : moxy.PresenterBinder<ServiceContainerFragment>() {

    inner class PresenterBinder : PresenterField<ServiceContainerFragment>(
        "presenter",
        null,
        ServiceContainerPresenter::class.java
    ) {

        override fun bind(target: ServiceContainerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ServiceContainerPresenter
        }

        /**
         * Delegating to the fragment means the presenter receives its open parameters before Moxy
         * uses it.
         */
        override fun providePresenter(delegated: ServiceContainerFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ServiceContainerFragment>> {
        val presenterFields = ArrayList<PresenterField<in ServiceContainerFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
