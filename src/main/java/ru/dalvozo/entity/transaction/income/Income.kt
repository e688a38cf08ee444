/*
 * A saved income with its payer, project, company and tag ids, which Android can pass as a Parcel.
 * writeToParcel writes the fields in declaration order and CREATOR reads them back in that same
 * order, since a Parcel carries no field names; a field added or moved on one side must be matched
 * on the other.
 */
package ru.dalvozo.entity.transaction.income

import android.os.Parcel
import android.os.Parcelable

data class Income(
    val id: String,
    val amount: Double,
    val description: String,
    val date: Long,
    val creatorId: String,
    val payerId: String,
    val projectId: String,
    val companyId: String,
    val isDeleted: Boolean,
    val verificationStatus: Int,
    val tagIds: List<String>,
    val updatedAt: Long?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(amount)
        out.writeString(description)
        out.writeLong(date)
        out.writeString(creatorId)
        out.writeString(payerId)
        out.writeString(projectId)
        out.writeString(companyId)
        // Sent as Int 1 or 0; createFromParcel takes any nonzero value as true.
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(verificationStatus)
        out.writeStringList(tagIds)
        // writeValue records the value's type, so a null updatedAt comes back as null from
        // readValue.
        out.writeValue(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Income> {
        override fun createFromParcel(parcel: Parcel) = Income(
            id = parcel.readString()!!,
            amount = parcel.readDouble(),
            description = parcel.readString()!!,
            date = parcel.readLong(),
            creatorId = parcel.readString()!!,
            payerId = parcel.readString()!!,
            projectId = parcel.readString()!!,
            companyId = parcel.readString()!!,
            isDeleted = parcel.readInt() != 0,
            verificationStatus = parcel.readInt(),
            tagIds = parcel.createStringArrayList()!!,
            updatedAt = parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int): Array<Income?> = arrayOfNulls(size)
    }
}
