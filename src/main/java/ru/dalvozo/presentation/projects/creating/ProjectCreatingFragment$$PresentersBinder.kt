/*
 * Hands Moxy a single field binder for ProjectCreatingFragment, so the presenter Moxy creates or
 * restores ends up in the fragment's field.
 */
package ru.dalvozo.presentation.projects.creating

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectCreatingFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectCreatingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectCreatingFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectCreatingFragment>(
        "presenter", null,
        ProjectCreatingPresenter::class.java
    ) {

        override fun bind(target: ProjectCreatingFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands back any other presenter type.
            target.presenter = presenter as ProjectCreatingPresenter
        }

        /**
         * Delegating also runs presenter.init with the fragment's open params.
         */
        override fun providePresenter(delegated: ProjectCreatingFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
