/*
 * Connects the shops fragment's presenter field to its presenter. It declares one presenter field,
 * assigns the presenter to the fragment when bound, and obtains new presenters from the fragment's
 * own providePresenter.
 */
package ru.dalvozo.presentation.pricestore.shops

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PriceStoreShopsFragment$$PresentersBinder` : moxy.PresenterBinder<PriceStoreShopsFragment>() {

    inner class PresenterBinder : PresenterField<PriceStoreShopsFragment>(
            "presenter",
            null,
            PriceStoreShopsPresenter::class.java
    ) {

        override fun bind(target: PriceStoreShopsFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter passed in was created for this field's declared
            // class.
            target.presenter = presenter as PriceStoreShopsPresenter
        }

        /**
         * Delegating here means the presenter instance comes from the fragment, which in turn
         * hands back its injected field.
         */
        override fun providePresenter(delegated: PriceStoreShopsFragment) = delegated.providePresenter()
    }

    /**
     * The list is sized for and holds exactly one field, the fragment's single presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in PriceStoreShopsFragment>> {
        val presenterFields = ArrayList<PresenterField<in PriceStoreShopsFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
