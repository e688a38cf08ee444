package ru.dalvozo.presentation.contractors.profile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; the fragment's providePresenter hands over the injected
 * instance with its open params.
 */
class `ContractorProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ContractorProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ContractorProfileFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ContractorProfileFragment>("presenter", null, ContractorProfilePresenter::class.java) {

        override fun bind(target: ContractorProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ContractorProfilePresenter
        }

        override fun providePresenter(delegated: ContractorProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
