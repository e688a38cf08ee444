/*
 * Gives Moxy one presenter field entry with a null tag and the presenter's class. The cast in bind
 * relies on the instance coming from this fragment's providePresenter.
 */
package ru.dalvozo.presentation.projects.creating.incomedividends

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `ProjectIncomeDividendsFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectIncomeDividendsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectIncomeDividendsFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProjectIncomeDividendsFragment>(
        "presenter", null,
        ProjectIncomeDividendsPresenter::class.java
    ) {

        override fun bind(target: ProjectIncomeDividendsFragment, presenter: MvpPresenter<*>) {
            // Any other presenter type here fails with ClassCastException.
            target.presenter = presenter as ProjectIncomeDividendsPresenter
        }

        override fun providePresenter(delegated: ProjectIncomeDividendsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
