/*
 * Moxy binder for the history fragment. It lists the single presenter field. When Moxy needs a
 * presenter, it asks the fragment for one instead of building it, then writes the result back into
 * that field.
 */
package ru.dalvozo.presentation.history

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves the binder by the "<Fragment>$$PresentersBinder" class name
class `TransactionHistoryFragment$$PresentersBinder` : moxy.PresenterBinder<TransactionHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionHistoryFragment>> {
        return mutableListOf<PresenterField<in TransactionHistoryFragment>>().apply {
            this += PresenterBinder()
        }
    }

    /**
     * No tag is passed, and the class tells Moxy which presenter type this field holds.
     */
    inner class PresenterBinder : PresenterField<TransactionHistoryFragment>(
        "presenter",
        null,
        TransactionHistoryPresenter::class.java
    ) {
        override fun bind(target: TransactionHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // TransactionHistoryPresenter.
            target.presenter = presenter as TransactionHistoryPresenter
        }

        /**
         * Hands back the Dagger-injected instance instead of having Moxy construct one.
         */
        override fun providePresenter(delegated: TransactionHistoryFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
