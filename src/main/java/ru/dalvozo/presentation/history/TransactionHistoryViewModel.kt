package ru.dalvozo.presentation.history

import androidx.databinding.ObservableBoolean

/**
 * The history's header: whether a filter is on, whether the user may filter, and whether the user
 * is a partner.
 */
interface TransactionHistoryViewModel {
    fun filterEnabled(): ObservableBoolean
    fun canUseFilter(): ObservableBoolean
    fun isPartner(): ObservableBoolean
}
