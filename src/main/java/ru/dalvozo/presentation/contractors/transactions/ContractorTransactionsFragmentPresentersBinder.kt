/*
 * Registers ContractorTransactionsFragment's single presenter field with Moxy. When a new
 * presenter is needed, Moxy asks the fragment's providePresenter for it. It then writes the
 * presenter it holds into the fragment's presenter property through bind.
 */
package ru.dalvozo.presentation.contractors.transactions

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContractorTransactionsFragment$$PresentersBinder` : moxy.PresenterBinder<ContractorTransactionsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ContractorTransactionsFragment>> {
        val list = ArrayList<PresenterField<in ContractorTransactionsFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<ContractorTransactionsFragment>("presenter",
                                                                                  null, ContractorTransactionsPresenter::class.java) {

        override fun bind(target: ContractorTransactionsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ContractorTransactionsPresenter as
            // its class.
            target.presenter = presenter as ContractorTransactionsPresenter
        }

        override fun providePresenter(delegated: ContractorTransactionsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
