/*
 * Tells Moxy that the fragment has one presenter field, named presenter. Moxy gets the instance
 * from the fragment's providePresenter and then assigns it to that field through bind, which casts
 * it to ProjectContractorsPresenter.
 */
package ru.dalvozo.presentation.projects.contractors

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code
class `ProjectContractorsFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectContractorsFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in ProjectContractorsFragment>> {
    val presenters = mutableListOf<PresenterField<in ProjectContractorsFragment>>()
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<ProjectContractorsFragment>("presenter", null, ProjectContractorsPresenter::class.java) {
    override fun bind(target: ProjectContractorsFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as ProjectContractorsPresenter
    }

    override fun providePresenter(delegated: ProjectContractorsFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
