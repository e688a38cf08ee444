/*
 * Tells Moxy how to get and set the fragment's one presenter. The presenter is obtained through
 * the fragment's own provider method, and the instance Moxy keeps is written back into the
 * fragment's presenter field.
 */
package ru.dalvozo.presentation.changepassword

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `ChangePasswordFragment$$PresentersBinder` : moxy.PresenterBinder<ChangePasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChangePasswordFragment>> {
        return mutableListOf<PresenterField<in ChangePasswordFragment>>().apply {
            this += PresenterBinder()
        }
    }

    inner class PresenterBinder : PresenterField<ChangePasswordFragment>(
        "presenter",
        null,
        ChangePasswordPresenter::class.java
    ) {
        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangePasswordPresenter
        }

        /**
         * Hands Moxy the injected presenter, so the instance Moxy keeps is the one Dagger built,
         * not a new one.
         */
        override fun providePresenter(delegated: ChangePasswordFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
