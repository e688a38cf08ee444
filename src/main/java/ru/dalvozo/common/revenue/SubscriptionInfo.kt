package ru.dalvozo.common.revenue

import com.revenuecat.purchases.Package

/**
 * A subscription the store offers; price in whole currency units.
 */
data class SubscriptionInfo(
    val type: SubscriptionType,
    val price: Long,
    val description: String,
    val priceCurrencyCode: String,
    val pack: Package
)
