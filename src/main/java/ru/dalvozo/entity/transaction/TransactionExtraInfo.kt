package ru.dalvozo.entity.transaction

import android.os.Parcel
import android.os.Parcelable

/**
 * What a new transaction is started with from the screen it is created on: the project and the
 * contractor the money comes from.
 */
class TransactionExtraInfo(
    val projectId: String? = null,
    val contractorFromId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(projectId)
        out.writeString(contractorFromId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionExtraInfo> {
            override fun createFromParcel(parcel: Parcel) = TransactionExtraInfo(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TransactionExtraInfo?> = arrayOfNulls(size)
        }
    }
}
