/*
 * Connects the fragment's presenter field to Moxy. It reports one presenter field named presenter
 * with a null tag and obtains the instance through the fragment's providePresenter. It later
 * assigns the bound presenter back into that field, casting it to ChooseClientPresenter.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseClientFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseClientFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChooseClientFragment>> {
        val presenterFields = ArrayList<PresenterField<in ChooseClientFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<ChooseClientFragment>(
        "presenter",
        null,
        ChooseClientPresenter::class.java
    ) {
        override fun bind(target: ChooseClientFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseClientPresenter
        }

        override fun providePresenter(delegated: ChooseClientFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
