package ru.dalvozo.presentation.eventstatusdescription

import androidx.annotation.DrawableRes

/**
 * What a transaction's detail shows after its verification status changed.
 */
data class TransactionDetailStatusChangeInfo(
    val changeStateMessage: String,
    @DrawableRes val changeStateImage: Int?
)
