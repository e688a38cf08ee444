/*
 * Lets Moxy manage ActivationFragment's presenter property. The one field entry names the property
 * and its ActivationPresenter class. bind casts whatever presenter Moxy holds for the fragment and
 * stores it. providePresenter is what Moxy calls when it has to create one.
 */
package ru.dalvozo.presentation.registration.activation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ActivationFragment$$PresentersBinder` : moxy.PresenterBinder<ActivationFragment>() {

	override fun getPresenterFields(): List<PresenterField<in ActivationFragment>> = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<ActivationFragment>("presenter", null, ActivationPresenter::class.java) {

		override fun bind(target: ActivationFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as ActivationPresenter
		}

		// The fragment hands its open params to the presenter before giving it to Moxy.
		override fun providePresenter(delegated: ActivationFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
