/*
 * Tells Moxy that LoginFragment holds one presenter, in the field presenter: Moxy obtains it
 * through the fragment's providePresenter, which returns the injected instance, then bind writes
 * it back into that field.
 */
package ru.dalvozo.presentation.registration.login

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LoginFragment$$PresentersBinder` : moxy.PresenterBinder<LoginFragment>() {

	override fun getPresenterFields(): List<PresenterField<in LoginFragment>> = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {

		override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as LoginPresenter
		}

		override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
