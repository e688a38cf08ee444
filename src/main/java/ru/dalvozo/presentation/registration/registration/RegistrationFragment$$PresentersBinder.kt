/*
 * Lists RegistrationFragment's single presenter field for Moxy: the presenter comes from the
 * fragment's providePresenter, which hands back the injected instance, and bind stores it into
 * presenter.
 */
package ru.dalvozo.presentation.registration.registration

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RegistrationFragment$$PresentersBinder` : moxy.PresenterBinder<RegistrationFragment>() {

	override fun getPresenterFields(): List<PresenterField<in RegistrationFragment>> = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<RegistrationFragment>("presenter", null, RegistrationPresenter::class.java) {

		override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as RegistrationPresenter
		}

		override fun providePresenter(delegated: RegistrationFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
