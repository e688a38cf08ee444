/*
 * Connects the fragment's single presenter field to Moxy. Moxy gets the instance from the
 * fragment's providePresenter and then assigns it to the field through bind.
 */
package ru.dalvozo.presentation.estimate.inputdescription

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by its class name.
class `InputDescriptionFragment$$PresentersBinder` : moxy.PresenterBinder<InputDescriptionFragment>() {

	override fun getPresenterFields() = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<InputDescriptionFragment>(
		"presenter", null, InputDescriptionPresenter::class.java
	) {
		override fun bind(target: InputDescriptionFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as InputDescriptionPresenter
		}

		override fun providePresenter(delegated: InputDescriptionFragment) =
			delegated.providePresenter()
	}
}
