/*
 * Binds SettingsFragment's presenter for Moxy. It lists one presenter field, obtains the instance
 * from the fragment's providePresenter and writes it into the fragment's presenter field.
 */
package ru.dalvozo.presentation.settings

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `SettingsFragment$$PresentersBinder` : moxy.PresenterBinder<SettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SettingsFragment>> {
        return mutableListOf<PresenterField<in SettingsFragment>>().apply {
            this += PresenterBinder()
        }
    }

    inner class PresenterBinder : PresenterField<SettingsFragment>(
        "presenter",
        null,
        SettingsPresenter::class.java
    ) {
        override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SettingsPresenter.
            target.presenter = presenter as SettingsPresenter
        }

        /**
         * The presenter Moxy keeps is the one Dagger injected, so inject must have run before this
         * is called.
         */
        override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
