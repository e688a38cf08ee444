// Stand-in for the RevenueCat SDK's product, transaction and purchase records (see ../Purchases.kt).
package com.revenuecat.purchases.models

class StoreProduct(
    val sku: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val description: String
)

class StoreTransaction(val productIds: List<String>)

class Transaction(val productIdentifier: String)
