/*
 * Lets Moxy fill and create the fragment's presenter field. getPresenterFields exposes one binder
 * for the field named presenter, with a null tag. bind casts the presenter Moxy holds into that
 * field, and providePresenter defers creation to the fragment's own providePresenter.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PriceStoreShopCategoryPriceListFragment$$PresentersBinder` : moxy.PresenterBinder<PriceStoreShopCategoryPriceListFragment>() {

    override fun getPresenterFields() = listOf<PresenterField<in PriceStoreShopCategoryPriceListFragment>>(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<PriceStoreShopCategoryPriceListFragment>("presenter", null,
            PriceStoreShopCategoryPriceListPresenter::class.java) {

        override fun bind(target: PriceStoreShopCategoryPriceListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PriceStoreShopCategoryPriceListPresenter
        }

        override fun providePresenter(delegated: PriceStoreShopCategoryPriceListFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
