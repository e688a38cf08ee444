/*
 * Connects FeedbackFragment's presenter property to Moxy. The single field entry gets the
 * presenter instance from the fragment's providePresenter, and bind stores the instance Moxy
 * passes back into the fragment's presenter property.
 */
package ru.dalvozo.presentation.settings.feedback

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FeedbackFragment$$PresentersBinder` : moxy.PresenterBinder<FeedbackFragment>() {
    inner class PresenterBinder : PresenterField<FeedbackFragment>(
            "presenter",
            null,
            FeedbackPresenter::class.java
    ) {
        override fun bind(target: FeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter Moxy passes in is not a FeedbackPresenter.
            target.presenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(delegated: FeedbackFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds and returns a new one-entry list on each call.
     */
    override fun getPresenterFields(): List<PresenterField<in FeedbackFragment>> {
        val presenters = ArrayList<PresenterField<in FeedbackFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
