/*
 * Price, optional RevenueCat package and active flag, defaulting to zero, null and false.
 */
package ru.dalvozo.entity.pricestore

import com.revenuecat.purchases.Package

data class PriceStorePurchase(
    val price: Double = 0.0,
    val purchasePackage: Package? = null,
    val isActive: Boolean = false
)
