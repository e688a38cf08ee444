/*
 * Holds the observable flags behind PendingFundsViewModel: each getter returns the same
 * ObservableBoolean instance on every call, and the setters write into that instance so bound
 * views update.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import androidx.databinding.ObservableBoolean

class PendingFundsViewModelImpl : PendingFundsViewModel {

    @JvmField val isLoadingObservable = ObservableBoolean(false)
    @JvmField val areTagsChoosenObservable = ObservableBoolean(false)
    @JvmField val isPaymentTypeChoosenObservable = ObservableBoolean(true)
    @JvmField val hasPhotosObservable = ObservableBoolean(false)
    @JvmField val isContractorToSelectedObservable = ObservableBoolean(false)

    override fun areTagsChoosen() = areTagsChoosenObservable
    override fun isLoading() = isLoadingObservable
    override fun hasPhotos() = hasPhotosObservable
    override fun isContractorToSelected() = isContractorToSelectedObservable

    /**
     * ObservableBoolean.set notifies listeners only when the value actually changes, so calling
     * setLoading(true) twice triggers one update.
     */
    fun setLoading(isLoading: Boolean) {
        isLoadingObservable.set(isLoading)
    }

    fun setContractorToSelected(isSelected: Boolean) {
        isContractorToSelectedObservable.set(isSelected)
    }

    fun setTagsChoosen(areChoosen: Boolean) {
        areTagsChoosenObservable.set(areChoosen)
    }

    fun setHasPhotos(hasPhotos: Boolean) {
        hasPhotosObservable.set(hasPhotos)
    }
}
