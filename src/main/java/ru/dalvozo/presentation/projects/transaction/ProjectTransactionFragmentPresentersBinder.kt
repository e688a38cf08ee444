/*
 * Connects the fragment's presenter field to Moxy. It declares a single field named "presenter" of
 * type ProjectTransactionPresenter, gets new instances from the fragment's providePresenter, and
 * writes the managed instance back into the fragment.
 */
package ru.dalvozo.presentation.projects.transaction

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProjectTransactionFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectTransactionFragment>() {

    inner class PresenterBinder : PresenterField<ProjectTransactionFragment>(
            "presenter",
            null,
            ProjectTransactionPresenter::class.java
    ) {
        override fun bind(target: ProjectTransactionFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with ProjectTransactionPresenter as
            // its type.
            target.presenter = presenter as ProjectTransactionPresenter
        }

        override fun providePresenter(delegated: ProjectTransactionFragment): MvpPresenter<*> {
            // Delegates creation, so the fragment's argument check and init call run here.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ProjectTransactionFragment>> =
            listOf<PresenterField<in ProjectTransactionFragment>>(PresenterBinder())
}
