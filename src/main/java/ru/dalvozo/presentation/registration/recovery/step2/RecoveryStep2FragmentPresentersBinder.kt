/*
 * Connects the fragment's presenter field to Moxy. It reports one presenter field of type
 * RecoveryStep2Presenter, asks the fragment to create that presenter, and writes the instance Moxy
 * keeps back into the field.
 */
package ru.dalvozo.presentation.registration.recovery.step2

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this class up by name
class `RecoveryStep2Fragment$$PresentersBinder` : moxy.PresenterBinder<RecoveryStep2Fragment>() {

        override fun getPresenterFields(): MutableList<PresenterField<in RecoveryStep2Fragment>> {
            return mutableListOf(
                PresenterBinder()
            )
        }
        inner class PresenterBinder : PresenterField<RecoveryStep2Fragment>(
            "presenter",
            null,
            RecoveryStep2Presenter::class.java) {

            override fun bind(target: RecoveryStep2Fragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as RecoveryStep2Presenter

            }

            override fun providePresenter(delegated: RecoveryStep2Fragment): MvpPresenter<*> {
                // Going through the fragment's providePresenter means init has already run with
                // the recovery parameters when Moxy receives the instance.
                return delegated.providePresenter()
            }
        }
}
