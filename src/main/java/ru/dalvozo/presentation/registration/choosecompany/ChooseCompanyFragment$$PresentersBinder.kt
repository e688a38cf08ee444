/*
 * Lets Moxy manage ChooseCompanyFragment's presenter property through one field entry for the
 * ChooseCompanyPresenter class. bind casts the presenter Moxy holds and assigns it. Creation goes
 * through the fragment's own providePresenter, so the Dagger-injected instance is the one Moxy
 * keeps.
 */
package ru.dalvozo.presentation.registration.choosecompany

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseCompanyFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseCompanyFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ChooseCompanyFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ChooseCompanyFragment>("presenter", null, ChooseCompanyPresenter::class.java) {

        override fun bind(target: ChooseCompanyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseCompanyPresenter
        }

        // The fragment hands its open params to the presenter before giving it to Moxy.
        override fun providePresenter(delegated: ChooseCompanyFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
