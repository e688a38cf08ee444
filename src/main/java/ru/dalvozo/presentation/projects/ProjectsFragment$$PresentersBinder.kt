/*
 * Tells Moxy how to fill ProjectsFragment's presenter field. It offers one field binder, which
 * gets the presenter through the fragment's providePresenter and writes it back into that field.
 */
package ru.dalvozo.presentation.projects

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProjectsFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectsFragment>() {
    inner class PresenterBinder : PresenterField<ProjectsFragment>(
        "presenter",
        null,
        ProjectsPresenter::class.java
    ) {
        override fun bind(
            target: ProjectsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as ProjectsPresenter
        }

        override fun providePresenter(delegated: ProjectsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectsFragment>> {
        // Capacity 1 matches the single binder added below.
        val presenterFields = ArrayList<PresenterField<in ProjectsFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
