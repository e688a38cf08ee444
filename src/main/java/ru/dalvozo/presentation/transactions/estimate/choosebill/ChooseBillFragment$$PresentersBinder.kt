/*
 * Lets Moxy fill ChooseBillFragment.presenter: getPresenterFields returns a single field, whose
 * providePresenter gets the instance and whose bind stores it back on the fragment.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseBillFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseBillFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in ChooseBillFragment>> = kotlin.collections.mutableListOf(PresenterBinder())
      
  inner class PresenterBinder : PresenterField<ChooseBillFragment>("presenter", null, ChooseBillPresenter::class.java) {
    override fun bind(target: ChooseBillFragment, presenter: MvpPresenter<*>) {
      // The cast assumes Moxy passes the instance that providePresenter returned for this field.
      target.presenter = presenter as ChooseBillPresenter
    }
    override fun providePresenter(delegated: ChooseBillFragment): MvpPresenter<*> {
      // This calls the fragment's @ProvidePresenter method, which returns the Dagger-injected
      // instance, so the fragment must be injected before Moxy asks for it.
      return delegated.providePresenter()
    }
  }
}
