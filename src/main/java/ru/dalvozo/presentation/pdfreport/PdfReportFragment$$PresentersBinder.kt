/*
 * Lists the one presenter field Moxy manages for PdfReportFragment. Its inner binder writes the
 * presenter Moxy keeps back into the fragment.
 */
package ru.dalvozo.presentation.pdfreport

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the fragment's "presenter" field; Moxy asks the fragment's providePresenter for it.
 */
class `PdfReportFragment$$PresentersBinder` : moxy.PresenterBinder<PdfReportFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PdfReportFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<PdfReportFragment>(
        "presenter", null,
        PdfReportPresenter::class.java
    ) {

        override fun bind(target: PdfReportFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as providePresenter returns a PdfReportPresenter, the class
            // this field declares.
            target.presenter = presenter as PdfReportPresenter
        }

        override fun providePresenter(delegated: PdfReportFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
