/*
 * Handler holds the screen's click and back callbacks, while the getters expose ObservableBoolean
 * flags that a data-binding layout observes for loading, chosen tags, photos and a selected "to"
 * contractor.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import androidx.databinding.ObservableBoolean

interface PendingFundsViewModel {
    interface Handler {
        fun onCreateClick()
        fun onAddImageClick()
        fun onChooseTagsClick()
        fun onRemoveClick()
        fun onSelectProjectClick()
        fun onSelectContractorToClick()
        fun onBackPressed()
    }

    fun isLoading(): ObservableBoolean
    fun areTagsChoosen(): ObservableBoolean
    fun hasPhotos(): ObservableBoolean
    fun isContractorToSelected(): ObservableBoolean
}
