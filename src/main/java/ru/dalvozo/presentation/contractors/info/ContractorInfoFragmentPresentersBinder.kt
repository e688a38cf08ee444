/*
 * Tells Moxy which fragment field holds the presenter. It declares one field entry named
 * presenter, with no tag. Its provider defers to the fragment's providePresenter, and its bind
 * writes the instance back into that field.
 */
package ru.dalvozo.presentation.contractors.info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContractorInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ContractorInfoFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ContractorInfoFragment>> {
        val result = ArrayList<PresenterField<in ContractorInfoFragment>>(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder : PresenterField<ContractorInfoFragment>("presenter",
                                                                         null,
                                                                         ContractorInfoPresenter::class.java) {

        override fun bind(target: ContractorInfoFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails here with ClassCastException.
            target.presenter = presenter as ContractorInfoPresenter
        }

        override fun providePresenter(delegated: ContractorInfoFragment): MvpPresenter<*> = delegated.providePresenter()

    }

}
