/*
 * Tells Moxy how to fill AppActivity's presenter field: Moxy gets the presenter from the
 * activity's providePresenter, and bind writes it back into the activity with a cast.
 */
package ru.dalvozo.presentation.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated presenters binder
class `AppActivity$$PresentersBinder` : moxy.PresenterBinder<AppActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AppActivity>> {
        val presenters = java.util.ArrayList<PresenterField<in AppActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AppActivity>("presenter", null, AppPresenter::class.java) {
        override fun bind(target: AppActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for AppPresenter, the type that
            // providePresenter returns.
            target.presenter = presenter as AppPresenter
        }

        /**
         * The activity hands Moxy its injected presenter.
         */
        override fun providePresenter(delegated: AppActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
