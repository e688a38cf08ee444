/*
 * Tells Moxy how to fill ChooseClientObjectFragment's single presenter field. getPresenterFields
 * returns one binder with the tag "presenter" for ChooseClientObjectPresenter. When Moxy needs an
 * instance, it calls the fragment's providePresenter, and bind casts the result back into the
 * fragment's field.
 */
package ru.dalvozo.presentation.estimate.chooseobject

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class ChooseClientObjectFragmentPresentersBinder : moxy.PresenterBinder<ChooseClientObjectFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ChooseClientObjectFragment>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<ChooseClientObjectFragment>(
        "presenter", null,
        ChooseClientObjectPresenter::class.java
    ) {

        override fun bind(target: ChooseClientObjectFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseClientObjectPresenter
        }

        override fun providePresenter(delegated: ChooseClientObjectFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
