/*
 * Tells Moxy how the category list fragment gets its one presenter. A new one comes from the
 * fragment's own provider method, and the instance Moxy keeps is written into the fragment's
 * presenter field.
 */
package ru.dalvozo.presentation.service.categories

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ServiceCategoriesListFragment$$PresentersBinder` : moxy.PresenterBinder<ServiceCategoriesListFragment>() {

    inner class PresenterBinder : PresenterField<ServiceCategoriesListFragment>(
        "presenter",
        null,
        ServiceCategoriesListPresenter::class.java
    ) {

        override fun bind(target: ServiceCategoriesListFragment, presenter: MvpPresenter<*>) {
            // This writes into the same field Dagger fills, so the fragment ends up using the
            // instance Moxy holds under the tag "presenter".
            target.presenter = presenter as ServiceCategoriesListPresenter
        }

        override fun providePresenter(delegated: ServiceCategoriesListFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ServiceCategoriesListFragment>> {
        val presenterFields = ArrayList<PresenterField<in ServiceCategoriesListFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
