/*
 * Moxy binder for the lock screen: it has one untagged presenter field, filled from the fragment's
 * providePresenter, so the injected presenter is used and receives its open params first.
 */
package ru.dalvozo.presentation.locker

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LockScreenFragment$$PresentersBinder` : moxy.PresenterBinder<LockScreenFragment>() {

	override fun getPresenterFields(): List<PresenterField<in LockScreenFragment>> = listOf(PresenterBinder())

	inner class PresenterBinder : PresenterField<LockScreenFragment>("presenter", null, LockScreenPresenter::class.java) {

		override fun bind(target: LockScreenFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as LockScreenPresenter
		}

		override fun providePresenter(delegated: LockScreenFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
