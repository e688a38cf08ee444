/*
 * Passes a receipt's total and its lines between screens as a hand-written Parcelable. The parcel
 * holds the total, then the line count, then each line's name, price, quantity and sum. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package ru.dalvozo.presentation.qr

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.receipt.ReceiptItem

/**
 * A shop receipt read from its QR code: its total and its lines.
 */
class QRReceiptOpenParams(
    val amount: Double,
    val items: List<ReceiptItem>
) : OpenParams {

    /**
     * List(n) runs its block n times, so a count of 0 yields an empty list. Each pass reads one
     * line's four values in sequence.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        List(parcel.readInt()) {
            // The arguments are filled positionally in the order the values were written. A null
            // name fails the !! and throws.
            ReceiptItem(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it.name)
            parcel.writeDouble(it.price)
            parcel.writeDouble(it.quantity)
            parcel.writeDouble(it.sum)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<QRReceiptOpenParams> {

        override fun createFromParcel(parcel: Parcel) = QRReceiptOpenParams(parcel)

        override fun newArray(size: Int): Array<QRReceiptOpenParams?> = arrayOfNulls(size)
    }
}
