/*
 * Registers the fragment's one presenter field with Moxy: the binder asks the fragment to create
 * its CompanyPresenter, then writes the result back into the fragment's presenter property.
 */
package ru.dalvozo.presentation.company

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `CompanyFragment$$PresentersBinder` : moxy.PresenterBinder<CompanyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CompanyFragment>> {
        return mutableListOf<PresenterField<in CompanyFragment>>().apply {
            this += PresenterBinder()
        }
    }

    inner class PresenterBinder : PresenterField<CompanyFragment>(
        "presenter",
        null,
        CompanyPresenter::class.java
    ) {
        /**
         * The cast relies on Moxy passing back the presenter that providePresenter returned.
         */
        override fun bind(target: CompanyFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as CompanyPresenter }
        override fun providePresenter(delegated: CompanyFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
