/*
 * Tells Moxy that the fragment has one presenter field, tagged "presenter", with a null second
 * argument. Moxy gets the instance through the fragment's providePresenter, and bind writes it
 * back into the fragment's presenter property, cast to PriceStoreShopCategoryPresenter.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PriceStoreShopCategoryFragment$$PresentersBinder` :
    moxy.PresenterBinder<PriceStoreShopCategoryFragment>() {

    override fun getPresenterFields(): List<PresenterField<in PriceStoreShopCategoryFragment>> =
        listOf(PresenterBinder())


    inner class PresenterBinder :
        PresenterField<PriceStoreShopCategoryFragment>(
            "presenter",
            null,
            PriceStoreShopCategoryPresenter::class.java
        ) {

        override fun bind(target: PriceStoreShopCategoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PriceStoreShopCategoryPresenter
        }

        override fun providePresenter(delegated: PriceStoreShopCategoryFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
