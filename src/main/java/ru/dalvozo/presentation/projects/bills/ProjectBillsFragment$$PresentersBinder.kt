/*
 * Tells Moxy about the fragment's single presenter field: its name, the presenter class, how to
 * write a presenter into it and where a new one comes from.
 */
package ru.dalvozo.presentation.projects.bills

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectBillsFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectBillsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectBillsFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectBillsFragment>(
        "presenter", null,
        ProjectBillsPresenter::class.java
    ) {

        /**
         * The cast expects the ProjectBillsPresenter that Moxy built for this field.
         */
        override fun bind(target: ProjectBillsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProjectBillsPresenter
        }

        override fun providePresenter(delegated: ProjectBillsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
