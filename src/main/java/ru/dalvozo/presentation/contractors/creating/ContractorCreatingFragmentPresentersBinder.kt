/*
 * Connects the fragment's presenter property to the Moxy framework. Its single field asks the
 * fragment's providePresenter for the instance, then writes the framework's stored instance back
 * into presenter, cast to ContractorCreatingPresenter.
 */
package ru.dalvozo.presentation.contractors.creating

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContractorCreatingFragment$$PresentersBinder` : moxy.PresenterBinder<ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment>() {
    class PresenterBinder : PresenterField<ContractorCreatingFragment>("presenter", null, ContractorCreatingPresenter::class.java){
        override fun bind(target: ContractorCreatingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ContractorCreatingPresenter
        }

        override fun providePresenter(delegated: ContractorCreatingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ContractorCreatingFragment>> {
        return arrayListOf<PresenterField<in ContractorCreatingFragment>>(
            PresenterBinder()
        )
    }
}
