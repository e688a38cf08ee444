/*
 * Registers the fragment's single presenter field with Moxy. Moxy gets the instance through the
 * fragment's providePresenter, which also runs init, and then stores it in the field through bind.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EstimateFragmentContainer$$PresentersBinder`: moxy.PresenterBinder<EstimateFragmentContainer>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EstimateFragmentContainer>> =
        mutableListOf<PresenterField<in EstimateFragmentContainer>>().apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder: PresenterField<EstimateFragmentContainer>(
        "presenter", null, EstimateContainerPresenter::class.java
    ) {
        override fun bind(delegated: EstimateFragmentContainer, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as EstimateContainerPresenter
        }

        override fun providePresenter(delegated: EstimateFragmentContainer): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
