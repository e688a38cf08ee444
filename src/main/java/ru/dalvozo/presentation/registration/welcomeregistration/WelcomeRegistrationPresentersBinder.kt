/*
 * Moxy binder that attaches one presenter field to WelcomeRegistrationFragment. It gets the
 * presenter from the fragment's own providePresenter and writes it back into that field.
 */
package ru.dalvozo.presentation.registration.welcomeregistration

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WelcomeRegistrationFragment$$PresentersBinder` : moxy.PresenterBinder<WelcomeRegistrationFragment>() {

	override fun getPresenterFields() = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<WelcomeRegistrationFragment>(
		"presenter",
		null,
		WelcomeRegistrationPresenter::class.java
	) {

		override fun bind(delegated: WelcomeRegistrationFragment,
		                  presenter: MvpPresenter<*>?) {
			// The cast expects the WelcomeRegistrationPresenter class named in the constructor.
			delegated.presenter = presenter as WelcomeRegistrationPresenter
		}

		override fun providePresenter(delegated: WelcomeRegistrationFragment) =
			delegated.providePresenter()
	}
}
