/*
 * Tells Moxy how to fill the fragment's presenter field. The list holds one PresenterField, named
 * "presenter", with a null tag and the PriceStorePriceInfoPresenter type. Moxy calls
 * providePresenter to get the instance, which defers to the fragment's own providePresenter. It
 * then calls bind, which casts the instance and assigns it to the target.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PriceStorePriceInfoFragment$$PresentersBinder` : moxy.PresenterBinder<PriceStorePriceInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PriceStorePriceInfoFragment>> =
        mutableListOf<PresenterField<in PriceStorePriceInfoFragment>>().apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder: PresenterField<PriceStorePriceInfoFragment>(
        "presenter", null, PriceStorePriceInfoPresenter::class.java) {

        override fun bind(target: PriceStorePriceInfoFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of any other type.
            target.presenter = presenter as PriceStorePriceInfoPresenter
        }

        override fun providePresenter(delegated: PriceStorePriceInfoFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }
}
