/*
 * Connects CreateCompanyFragment's presenter property to Moxy through one field entry for
 * CreateCompanyPresenter. bind casts and stores the presenter Moxy holds. providePresenter defers
 * to the fragment, which hands its open params to the injected presenter first.
 */
package ru.dalvozo.presentation.registration.createcompany

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CreateCompanyFragment$$PresentersBinder` : moxy.PresenterBinder<CreateCompanyFragment>() {

	override fun getPresenterFields(): List<PresenterField<in CreateCompanyFragment>> = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<CreateCompanyFragment>("presenter", null, CreateCompanyPresenter::class.java) {

		override fun bind(target: CreateCompanyFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as CreateCompanyPresenter
		}

		override fun providePresenter(delegated: CreateCompanyFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
