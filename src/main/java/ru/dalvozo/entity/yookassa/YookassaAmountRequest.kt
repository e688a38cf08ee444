package ru.dalvozo.entity.yookassa

/**
 * A sum in the form YooKassa takes: the value as text and the currency code.
 */
data class YookassaAmountRequest(
    val value: String,
    val currency: String = "RUB",
)
