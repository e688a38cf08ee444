/*
 * Lets Moxy bind the fragment's single presenter field: getPresenterFields returns one
 * PresenterField named presenter, whose providePresenter delegates to the fragment's injected
 * instance and whose bind writes the Moxy-held presenter back into the field.
 */
package ru.dalvozo.presentation.estimate.inputservices

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InputServicesFragmentContainer$$PresentersBinder` :
    moxy.PresenterBinder<InputServicesFragmentContainer>() {
    inner class PresenterBinder :
        PresenterField<InputServicesFragmentContainer>(
            "presenter",
            null,
            InputServicesPresenter::class.java
        ) {
        public override fun bind(
            target: InputServicesFragmentContainer,
            presenter: MvpPresenter<*>
        ) {
            // The cast relies on Moxy passing the instance it obtained for this field's class.
            target.presenter = presenter as InputServicesPresenter
        }

        public override fun providePresenter(
            delegated: InputServicesFragmentContainer
        ): MvpPresenter<*> = delegated.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in InputServicesFragmentContainer>> {
        val result = ArrayList<PresenterField<in InputServicesFragmentContainer>>(1)
        result.add(PresenterBinder())
        return result
    }
}
