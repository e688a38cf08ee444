/*
 * Links ContractorsFragment to Moxy through a single presenter field named "presenter" of type
 * ContractorsPresenter. Moxy gets the instance by calling the fragment's providePresenter, then
 * bind casts it and writes it back into the fragment's presenter field.
 */
package ru.dalvozo.presentation.contractors.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContractorsFragment$$PresentersBinder` : moxy.PresenterBinder<ContractorsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ContractorsFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ContractorsFragment>(
        "presenter", null,
        ContractorsPresenter::class.java
    ) {
        override fun bind(target: ContractorsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ContractorsPresenter
        }

        override fun providePresenter(delegated: ContractorsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
