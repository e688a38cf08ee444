/*
 * Moxy keeps the presenter it gets for ProjectInfoFragment and, through this binder, writes that
 * same instance into each fragment it attaches.
 */
package ru.dalvozo.presentation.projects.objectinfo

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectInfoFragment>> {
        // A new list with one field, since the fragment has one presenter.
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectInfoFragment>(
        "presenter", null,
        ProjectInfoPresenter::class.java
    ) {

        override fun bind(target: ProjectInfoFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class the field is declared with.
            target.presenter = presenter as ProjectInfoPresenter
        }

        override fun providePresenter(delegated: ProjectInfoFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
