/*
 * Tells Moxy how to create and attach the presenter of PendingFundsFragment: one field named
 * presenter, of type PendingFundsPresenter, with a null tag.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PendingFundsFragment$$PresentersBinder` : PresenterBinder<PendingFundsFragment>() {

    @Suppress("RemoveExplicitTypeArguments")
    override fun getPresenterFields(): MutableList<PresenterField<in PendingFundsFragment>> =
        mutableListOf(
            object : PresenterField<PendingFundsFragment>(
                "presenter",
                null,
                PendingFundsPresenter::class.java
            ) {

                // Stores the instance Moxy keeps back on the fragment. The cast throws if another
                // presenter type arrives.
                override fun bind(target: PendingFundsFragment, presenter: MvpPresenter<*>) {
                    target.presenter = presenter as PendingFundsPresenter
                }

                // Creation goes through the fragment's providePresenter, so Moxy keeps the
                // injected instance already initialised with the open params.
                override fun providePresenter(delegated: PendingFundsFragment): MvpPresenter<*> =
                    delegated.providePresenter()
            }
        )
}
