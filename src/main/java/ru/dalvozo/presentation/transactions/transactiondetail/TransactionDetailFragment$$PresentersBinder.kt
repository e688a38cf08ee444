/*
 * Lets Moxy fill TransactionDetailFragment's single presenter field, the one named "presenter",
 * with no tag, of type TransactionDetailPresenter. When Moxy needs a new instance it calls the
 * fragment's own providePresenter, and bind writes the instance Moxy keeps into the field.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransactionDetailFragment$$PresentersBinder` : PresenterBinder<TransactionDetailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionDetailFragment>> =
        mutableListOf(
            object : PresenterField<TransactionDetailFragment>(
                "presenter",
                null,
                TransactionDetailPresenter::class.java
            ) {
                override fun bind(target: TransactionDetailFragment, presenter: MvpPresenter<*>) {
                    // A presenter of any other class would throw ClassCastException here.
                    target.presenter = presenter as TransactionDetailPresenter
                }

                override fun providePresenter(delegated: TransactionDetailFragment): MvpPresenter<*> =
                    delegated.providePresenter()
            }
        )
}
