/*
 * Supplies Moxy with the partners fragment's only presenter field, named "presenter" with a null
 * tag. The instance comes from the fragment's providePresenter, which also initialises it, and
 * bind writes it back into the field.
 */
package ru.dalvozo.presentation.projects.creating.partners

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectPartnersFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectPartnersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectPartnersFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectPartnersFragment>(
        "presenter", null,
        ProjectPartnersPresenter::class.java
    ) {

        override fun bind(target: ProjectPartnersFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ProjectPartnersPresenter.
            target.presenter = presenter as ProjectPartnersPresenter
        }

        override fun providePresenter(delegated: ProjectPartnersFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
