/*
 * Tells Moxy that the fragment has one presenter field, tagged "presenter", with a null presenter
 * id and of type SubscriptionPresenter. Moxy obtains the presenter through the fragment's
 * providePresenter and writes the instance it keeps back through bind.
 */
package ru.dalvozo.presentation.subscription

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `SubscriptionFragment$$PresentersBinder` : moxy.PresenterBinder<SubscriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SubscriptionFragment>> {
        return mutableListOf<PresenterField<in SubscriptionFragment>>().apply {
            this += PresenterBinder()
        }
    }

    inner class PresenterBinder : PresenterField<SubscriptionFragment>(
        "presenter",
        null,
        SubscriptionPresenter::class.java
    ) {
        override fun bind(target: SubscriptionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as SubscriptionPresenter
        }

        override fun providePresenter(delegated: SubscriptionFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
