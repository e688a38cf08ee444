/*
 * Connects CompanyBillsFragment's presenter field to Moxy. It registers a single field named
 * "presenter" of type CompanyBillsPresenter. The fragment's providePresenter creates the instance,
 * and Moxy's cast result is assigned back to the fragment.
 */
package ru.dalvozo.presentation.company.bills

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompanyBillsFragment$$PresentersBinder` : moxy.PresenterBinder<CompanyBillsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CompanyBillsFragment>> {
        return mutableListOf<PresenterField<in CompanyBillsFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<CompanyBillsFragment>("presenter", null, CompanyBillsPresenter::class.java) {
        override fun bind(target: CompanyBillsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as CompanyBillsPresenter
        }

        override fun providePresenter(delegated: CompanyBillsFragment?): MvpPresenter<*> {
            // Needs a non-null fragment; the instance returned is the fragment's own injected
            // presenter.
            return delegated!!.providePresenter()
        }
    }
}
