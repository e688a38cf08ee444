/*
 * Holds the payment details taken from an invoice; every field may be absent except the QR flag,
 * which defaults to false.
 */
package ru.dalvozo.model.data.database.transaction

import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

data class PaymentInfoFromInvoice(
    val paymentId: String? = null,
    val senderId: String? = null,
    val sender: ContractorDtoRealm? = null,
    val date: Long? = null,
    val isQrPayment: Boolean = false
)
