/*
 * Holds one contractor of a company, with an optional category and avatar, and carries it in
 * parcels. categoryRole turns the category's type number and unique title into a UserCompanyRole.
 * writeToParcel writes the fields in declaration order, with booleans as 1 or 0 ints and the
 * category behind a presence flag, and CREATOR reads that exact order back. Company's parcel code
 * embeds this same sequence for its creator, so any layout change here also moves Company's later
 * fields.
 */
package ru.dalvozo.entity.contractor

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.category.ContractorCategory

data class Contractor(
    val id: String,
    val title: String,
    val userTitle: String,
    val description: String,
    val phone: String,
    val userPhone: String,
    val email: String,
    val companyEmail: String,
    val isDeleted: Boolean,
    val companyId: String,
    val categoryId: String,
    val inn: String,
    val creatorId: String,
    val isActivated: Boolean,
    val isInvited: Boolean,
    val category: ContractorCategory?,
    val avatar: String?
) : Parcelable {

    /**
     * This is computed on each read, not stored, so it is never parcelled. With no category it
     * asks for type -1 and a null title, and type -1 matches UNKNOWN.
     */
    val categoryRole: UserCompanyRole
        get() = UserCompanyRole.getRoleByType(category?.type ?: -1, category?.uniqueTitle)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(userTitle)
        out.writeString(description)
        out.writeString(phone)
        out.writeString(userPhone)
        out.writeString(email)
        out.writeString(companyEmail)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(companyId)
        out.writeString(categoryId)
        out.writeString(inn)
        out.writeString(creatorId)
        out.writeInt(if (isActivated) 1 else 0)
        out.writeInt(if (isInvited) 1 else 0)
        // The category is written inline after a 1 flag, and after a 0 flag nothing follows;
        // createFromParcel reads the flag first to know which case applies.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        // avatar is the one nullable string, and the reader takes it without !!, so a null avatar
        // survives the round trip.
        out.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contractor> {
        override fun createFromParcel(parcel: Parcel) = Contractor(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            userTitle = parcel.readString()!!,
            description = parcel.readString()!!,
            phone = parcel.readString()!!,
            userPhone = parcel.readString()!!,
            email = parcel.readString()!!,
            companyEmail = parcel.readString()!!,
            isDeleted = parcel.readInt() != 0,
            companyId = parcel.readString()!!,
            categoryId = parcel.readString()!!,
            inn = parcel.readString()!!,
            creatorId = parcel.readString()!!,
            isActivated = parcel.readInt() != 0,
            isInvited = parcel.readInt() != 0,
            category = if (parcel.readInt() == 0) null else ContractorCategory.CREATOR.createFromParcel(parcel),
            avatar = parcel.readString()
        )

        override fun newArray(size: Int): Array<Contractor?> = arrayOfNulls(size)
    }
}
