package ru.dalvozo.model.interactor.qr

import io.reactivex.Single
import ru.dalvozo.entity.qr.QRReceiptInfo

/**
 * Reads a shop receipt's QR code: its sum, date and fiscal drive from the code itself, its lines
 * from the tax service through the backend.
 */
interface QrCodeInteractor {

    /**
     * Fails with BadQRException when the code is not a receipt's, and with
     * QRNotRecognizedException, carrying what the code itself tells, when its lines can't be had.
     */
    fun getQrCodeInfo(qrCode: String): Single<QRReceiptInfo>
}

/** The code is not a shop receipt's. */
class BadQRException : Exception("Not a receipt's QR code")

/** The receipt's lines are not known yet; qrReceiptInfo holds what the code itself tells. */
class QRNotRecognizedException(val qrReceiptInfo: QRReceiptInfo) : Exception("The receipt is not recognized yet")
