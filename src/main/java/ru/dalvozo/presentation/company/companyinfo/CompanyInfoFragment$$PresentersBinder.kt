/*
 * Lets Moxy create and attach the fragment's presenter. providePresenter takes the instance the
 * fragment already holds, and bind casts what Moxy hands over to CompanyInfoPresenter and writes
 * it into the fragment's presenter field.
 */
package ru.dalvozo.presentation.company.companyinfo

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompanyInfoFragment$$PresentersBinder` : moxy.PresenterBinder<CompanyInfoFragment>() {

    inner class PresenterBinder : PresenterField<CompanyInfoFragment>("presenter", null, CompanyInfoPresenter::class.java) {

        override fun bind(target: CompanyInfoFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as CompanyInfoPresenter
        }

        override fun providePresenter(delegated: CompanyInfoFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in CompanyInfoFragment>> =
        listOf<PresenterField<in CompanyInfoFragment>>(PresenterBinder())
}
