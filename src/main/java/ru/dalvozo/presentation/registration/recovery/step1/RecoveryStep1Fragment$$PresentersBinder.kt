/*
 * Moxy-generated binder that tells Moxy the fragment has one presenter field, obtains the
 * presenter through the fragment's provider method, and writes the instance Moxy keeps back into
 * that field.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code, do not modify.
@Suppress("ClassName")
public class `RecoveryStep1Fragment$$PresentersBinder` : moxy.PresenterBinder<RecoveryStep1Fragment>() {
  override fun getPresenterFields(): List<PresenterField<in RecoveryStep1Fragment>> {
    val presenters = ArrayList<PresenterField<in RecoveryStep1Fragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  public inner class PresenterBinder :
    PresenterField<RecoveryStep1Fragment>("presenter", null, RecoveryStep1Presenter::class.java) {
    override fun bind(target: RecoveryStep1Fragment, presenter: MvpPresenter<*>) {
      // Overwrites the Dagger-injected value with the instance Moxy holds for this view.
      target.presenter = presenter as RecoveryStep1Presenter
    }

    override fun providePresenter(delegated: RecoveryStep1Fragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
