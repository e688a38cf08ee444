package ru.dalvozo.entity.qr

import org.joda.time.DateTime
import ru.dalvozo.entity.receipt.ReceiptItem
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * What a shop receipt's QR code tells: the sum, the lines, when, which shop, and the code itself.
 */
data class QRReceiptInfo(
    val amount: Double,
    val receiptItems: List<ReceiptItem>,
    val date: DateTime,
    val shopId: String,
    val contractor: ContractorDtoRealm?,
    val qrCode: String
)
