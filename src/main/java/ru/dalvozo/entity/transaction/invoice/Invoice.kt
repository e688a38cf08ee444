/*
 * A saved invoice with its amounts, parties, project, bill, payment and tags, which Android can
 * pass as a Parcel. writeToParcel writes the 19 fields in declaration order and CREATOR reads them
 * back in the same order; since a Parcel carries no field names, a change on one side must be
 * mirrored on the other or every later field is read from the wrong bytes.
 */
package ru.dalvozo.entity.transaction.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * An invoice: expense is what the payer is charged, realExpense what the work really cost.
 */
data class Invoice(
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val profit: Double,
    val profitPercent: Double,
    val tax: Double,
    val description: String,
    val date: Long,
    val creatorId: String,
    val payerId: String,
    val receiverId: String,
    val projectId: String,
    val billId: String,
    val paymentId: String,
    val companyId: String,
    val isDeleted: Boolean,
    val verificationStatus: Int,
    val tagIds: List<String>,
    val updatedAt: Long?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // All five amounts are Doubles, so swapping two writes here, or two reads below, raises no
        // error and just puts values in the wrong fields.
        out.writeDouble(expense)
        out.writeDouble(realExpense)
        out.writeDouble(profit)
        out.writeDouble(profitPercent)
        out.writeDouble(tax)
        out.writeString(description)
        out.writeLong(date)
        out.writeString(creatorId)
        out.writeString(payerId)
        out.writeString(receiverId)
        out.writeString(projectId)
        out.writeString(billId)
        out.writeString(paymentId)
        out.writeString(companyId)
        // Sent as Int 1 or 0; createFromParcel takes any nonzero value as true.
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(verificationStatus)
        out.writeStringList(tagIds)
        // writeValue lets a null updatedAt round-trip as null through readValue.
        out.writeValue(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Invoice> {
        /**
         * Strings are read with !!, so a null in any of them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Invoice(
            id = parcel.readString()!!,
            expense = parcel.readDouble(),
            realExpense = parcel.readDouble(),
            profit = parcel.readDouble(),
            profitPercent = parcel.readDouble(),
            tax = parcel.readDouble(),
            description = parcel.readString()!!,
            date = parcel.readLong(),
            creatorId = parcel.readString()!!,
            payerId = parcel.readString()!!,
            receiverId = parcel.readString()!!,
            projectId = parcel.readString()!!,
            billId = parcel.readString()!!,
            paymentId = parcel.readString()!!,
            companyId = parcel.readString()!!,
            isDeleted = parcel.readInt() != 0,
            verificationStatus = parcel.readInt(),
            tagIds = parcel.createStringArrayList()!!,
            updatedAt = parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }
}
