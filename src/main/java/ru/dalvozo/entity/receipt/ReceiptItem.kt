package ru.dalvozo.entity.receipt

/**
 * One line of a shop receipt: what was bought, its unit price, the quantity and the line's sum.
 */
data class ReceiptItem(
    val name: String,
    val price: Double,
    val quantity: Double,
    val sum: Double
)
