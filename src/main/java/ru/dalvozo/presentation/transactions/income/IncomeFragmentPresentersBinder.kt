/*
 * Lets Moxy fill IncomeFragment's presenter field. Moxy gets the instance from the fragment's own
 * providePresenter, then hands it back through bind, which casts it to IncomePresenter.
 */
package ru.dalvozo.presentation.transactions.income

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this binder up by its class name
class `IncomeFragment$$PresentersBinder` : moxy.PresenterBinder<IncomeFragment>() {
	override fun getPresenterFields(): List<PresenterField<in IncomeFragment>> {
		val presenters = ArrayList<PresenterField<in IncomeFragment>>(1)
		presenters.add(PresenterBinder())
		return presenters
	}

	/**
	 * The string "presenter" names the target field.
	 */
	inner class PresenterBinder : PresenterField<IncomeFragment>("presenter", null, IncomePresenter::class.java) {
		override fun bind(target: IncomeFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as IncomePresenter
		}

		override fun providePresenter(delegated: IncomeFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
