/*
 * Gives Moxy one presenter field for RecoveryStep3Fragment. The library gets the presenter from
 * the fragment's providePresenter and then writes it back into the fragment's presenter property.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RecoveryStep3Fragment$$PresentersBinder` : moxy.PresenterBinder<RecoveryStep3Fragment>() {

	override fun getPresenterFields(): List<PresenterField<in RecoveryStep3Fragment>> {

		return ArrayList<PresenterField<in RecoveryStep3Fragment>>(1).apply {
			add(PresenterBinder())
		}
	}

	inner class PresenterBinder : PresenterField<RecoveryStep3Fragment>("presenter", null, RecoveryStep3Presenter::class.java) {

		override fun bind(target: RecoveryStep3Fragment, presenter: MvpPresenter<*>) {
			// The cast fails if providePresenter ever returns a different presenter type.
			target.presenter = presenter as RecoveryStep3Presenter
		}

		override fun providePresenter(delegated: RecoveryStep3Fragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
