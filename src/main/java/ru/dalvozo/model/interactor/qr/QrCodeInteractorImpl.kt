/*
 * Turns a scanned QR string into a QRReceiptInfo in two steps. First, parse reads the sum, fiscal
 * drive and time from the string itself. Only when all three are present does getQrCodeInfo send
 * the same raw string to the backend for the receipt's lines.
 */
package ru.dalvozo.model.interactor.qr

import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.receipt.ReceiptItem
import ru.dalvozo.model.data.network.Group101Api

/**
 * A receipt's code is a query string: t is the time (yyyyMMdd'T'HHmm, seconds optional), s the
 * sum, fn the fiscal drive, which stands for the shop.
 */
class QrCodeInteractorImpl @Inject constructor(
    private val group101Api: Group101Api
) : QrCodeInteractor {

    /**
     * A backend error is handled like an empty answer. Both fail with QRNotRecognizedException
     * carrying the parsed info, so callers still get the sum, date and drive.
     */
    override fun getQrCodeInfo(qrCode: String): Single<QRReceiptInfo> =
        Single.fromCallable { parse(qrCode) ?: throw BadQRException() }
            .flatMap { info ->
                group101Api.getReceiptItems(qrCode)
                    .onErrorReturnItem(emptyList())
                    .map { items ->
                        if (items.isEmpty()) throw QRNotRecognizedException(info)
                        info.copy(receiptItems = items.map { ReceiptItem(it.name.orEmpty(), it.price, it.quantity, it.sum) })
                    }
            }

    private fun parse(qrCode: String): QRReceiptInfo? {
        // Fields without '=' are dropped, and only the first '=' splits a field. For
        // "s=150.00&fn=77&x", s and fn are kept and x is dropped. With a repeated key, toMap keeps
        // the last value.
        val fields = qrCode.trim().split('&').mapNotNull { field ->
            field.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
        }.toMap()
        // A missing or non-numeric sum, an empty fn or an unparsable time each make parse return
        // null, which the caller reports as BadQRException.
        val amount = fields["s"]?.toDoubleOrNull() ?: return null
        val shopId = fields["fn"]?.takeIf { it.isNotEmpty() } ?: return null
        val date = fields["t"]?.let { parseDate(it) } ?: return null
        return QRReceiptInfo(amount, emptyList(), date, shopId, null, qrCode)
    }

    /**
     * The pattern with seconds is tried first. Joda's parseDateTime rejects text left over or
     * missing, so a value with seconds fails the shorter pattern and one without fails the longer.
     * Times are read in the default time zone.
     */
    private fun parseDate(text: String): DateTime? =
        listOf("yyyyMMdd'T'HHmmss", "yyyyMMdd'T'HHmm").firstNotNullOfOrNull { pattern ->
            runCatching { DateTimeFormat.forPattern(pattern).parseDateTime(text) }.getOrNull()
        }
}
