package ru.dalvozo.model.data.database.realm.transactions.receiptitems

import io.realm.RealmObject
import ru.dalvozo.entity.receipt.ReceiptItem

/**
 * A line of the shop receipt an invoice was made from.
 */
open class ReceiptItemDto(
    var name: String = "",
    var price: Double = 0.0,
    var quantity: Double = 0.0,
    var sum: Double = 0.0
) : RealmObject()

fun ReceiptItemDto.toReceiptItem() = ReceiptItem(name, price, quantity, sum)
