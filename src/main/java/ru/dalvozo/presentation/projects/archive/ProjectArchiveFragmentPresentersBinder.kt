/*
 * Lets Moxy fill ProjectArchiveFragment.presenter: getPresenterFields lists one field binder,
 * whose providePresenter asks the fragment's @ProvidePresenter method for the instance.
 */
package ru.dalvozo.presentation.projects.archive

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProjectArchiveFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectArchiveFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectArchiveFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectArchiveFragment>(
        "presenter", null,
        ProjectArchivePresenter::class.java
    ) {

        /**
         * The cast holds because the field is declared for ProjectArchivePresenter::class.java.
         */
        override fun bind(target: ProjectArchiveFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProjectArchivePresenter
        }

        override fun providePresenter(delegated: ProjectArchiveFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
