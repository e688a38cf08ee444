/*
 * Holds a company and carries it between Android components as a parcel. writeToParcel writes each
 * field in declaration order, with booleans as 1 or 0 ints and the optional creator contractor
 * behind a presence flag. CREATOR reads that same sequence back, so adding, dropping or moving a
 * field on one side shifts every later read. The creator's fields are Contractor's own parcel
 * sequence written inline, so any change to Contractor's parcel layout also changes this one.
 */
package ru.dalvozo.entity.company

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.contractor.Contractor

data class Company(
    val id: String,
    val title: String,
    val address: String,
    val email: String,
    val phone: String,
    val requisites: String,
    val userContractorId: String,
    val userCategoryType: Int,
    val isDeleted: Boolean,
    val creatorId: String,
    val creator: Contractor?,
    val estimateCounter: Int,
    val billIds: List<String>,
    val partnerIds: List<String>,
    val postalCode: String,
    val region: String,
    val city: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(address)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(requisites)
        out.writeString(userContractorId)
        out.writeInt(userCategoryType)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(creatorId)
        // A 0 flag means no creator follows. The reader checks the flag before it decides whether
        // to call Contractor.CREATOR.
        if (creator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            creator.writeToParcel(out, flags)
        }
        out.writeInt(estimateCounter)
        // The reader gets these lists back through createStringArrayList, so the restored copies
        // are ArrayLists.
        out.writeStringList(billIds)
        out.writeStringList(partnerIds)
        out.writeString(postalCode)
        out.writeString(region)
        out.writeString(city)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel) = Company(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            address = parcel.readString()!!,
            email = parcel.readString()!!,
            phone = parcel.readString()!!,
            requisites = parcel.readString()!!,
            userContractorId = parcel.readString()!!,
            userCategoryType = parcel.readInt(),
            isDeleted = parcel.readInt() != 0,
            creatorId = parcel.readString()!!,
            creator = if (parcel.readInt() == 0) null else Contractor.CREATOR.createFromParcel(parcel),
            estimateCounter = parcel.readInt(),
            billIds = parcel.createStringArrayList()!!,
            partnerIds = parcel.createStringArrayList()!!,
            postalCode = parcel.readString()!!,
            region = parcel.readString()!!,
            city = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }
}
