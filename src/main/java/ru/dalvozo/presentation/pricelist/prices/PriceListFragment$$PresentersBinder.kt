/*
 * Tells Moxy that the fragment has one presenter field. Moxy obtains the presenter through the
 * fragment's providePresenter and writes it into that field via bind, and the list is sized for
 * that single field.
 */
package ru.dalvozo.presentation.pricelist.prices

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PriceListFragment$$PresentersBinder` : moxy.PresenterBinder<PriceListFragment>() {

    inner class PresenterBinder : PresenterField<PriceListFragment>(
        "presenter",
        null,
        PriceListPresenter::class.java
    ) {

        override fun bind(target: PriceListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PriceListPresenter
        }

        /**
         * Defers to the fragment, so its open params reach init before the presenter is used.
         */
        override fun providePresenter(delegated: PriceListFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PriceListFragment>> {
        val presenterFields = ArrayList<PresenterField<in PriceListFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
