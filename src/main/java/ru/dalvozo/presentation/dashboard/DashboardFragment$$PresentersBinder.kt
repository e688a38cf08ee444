/*
 * Hands Moxy the dashboard fragment's single presenter field: the field named "presenter", with no
 * tag, of type DashboardPresenter.
 */
package ru.dalvozo.presentation.dashboard

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `DashboardFragment$$PresentersBinder` : moxy.PresenterBinder<DashboardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DashboardFragment>> {
        return mutableListOf<PresenterField<in DashboardFragment>>().apply {
            this += PresenterBinder()
        }
    }

    inner class PresenterBinder : PresenterField<DashboardFragment>(
        "presenter",
        null,
        DashboardPresenter::class.java
    ) {
        /**
         * The cast holds because the field is declared as DashboardPresenter and its instance
         * comes from the fragment's providePresenter below.
         */
        override fun bind(target: DashboardFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as DashboardPresenter }

        override fun providePresenter(delegated: DashboardFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
