/*
 * Tells Moxy how to attach a presenter to ChooseClientObjectFragment. It exposes one field named
 * "presenter" with a null tag. Its bind writes the presenter Moxy holds into the fragment. Its
 * providePresenter defers to the fragment's providePresenter, so Moxy uses the injected instance.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseClientObjectFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseClientObjectFragment>() {
    inner class PresenterBinder : PresenterField<ChooseClientObjectFragment>(
        "presenter",
        null,
        ChooseClientObjectPresenter::class.java
    ) {
        override fun bind(
            target: ChooseClientObjectFragment,
            presenter: MvpPresenter<*>
        ) { target.presenter = presenter as ChooseClientObjectPresenter }

        override fun providePresenter(
            delegated: ChooseClientObjectFragment
        ): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields():
        MutableList<PresenterField<in ChooseClientObjectFragment>> {
        val presenters =
            arrayListOf<PresenterField<in ChooseClientObjectFragment>>(PresenterBinder())
        return presenters
    }
}
