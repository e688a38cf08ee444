/*
 * Tells Moxy how to fill EstimateFragmentContainer's one presenter field. The list holds a single
 * PresenterField for the property named "presenter"; its providePresenter delegates to the
 * fragment's own providePresenter, and bind casts the result and assigns it back.
 */
package ru.dalvozo.presentation.estimate.container

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EstimateFragmentContainer$$PresentersBinder` : PresenterBinder<EstimateFragmentContainer>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EstimateFragmentContainer>> {
        // Capacity 1 matches the single presenter field the fragment declares.
        val rootPresenterFields = ArrayList<PresenterField<in EstimateFragmentContainer>>(1)

        val presenterField = object : PresenterField<EstimateFragmentContainer>(
                "presenter", null, EstimateContainerPresenter::class.java) {
            override fun bind(target: EstimateFragmentContainer, presenter: MvpPresenter<*>) {
                // The cast holds because this field is declared with
                // EstimateContainerPresenter::class.java.
                target.presenter = presenter as EstimateContainerPresenter
            }

            override fun providePresenter(delegated: EstimateFragmentContainer): MvpPresenter<*> {
                return delegated.providePresenter()
            }
        }

        rootPresenterFields.add(presenterField)
        return rootPresenterFields
    }
}
