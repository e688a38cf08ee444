/*
 * Connects the fragment's presenter field to Moxy. The single PresenterField asks the fragment for
 * its presenter through providePresenter. It then writes the returned instance back into the
 * fragment's presenter property.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InputServicesFragmentContainer$$PresentersBinder` : moxy.PresenterBinder<InputServicesFragmentContainer>() {
    inner class PresenterBinder(
    ) : PresenterField<InputServicesFragmentContainer>(
        "presenter",
        null,
            InputServicesPresenter::class.java
    ) {
        override fun bind(target: InputServicesFragmentContainer, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy hands over anything other than an
            // InputServicesPresenter.
            target.presenter = presenter as InputServicesPresenter
        }

        override fun providePresenter(delegated: InputServicesFragmentContainer): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InputServicesFragmentContainer>> {
        return mutableListOf(PresenterBinder())
    }
}
