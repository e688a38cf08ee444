/*
 * Holds a company's contractor category. Gson reads it from JSON by the SerializedName keys, and
 * it also travels in parcels, written and read in declaration order with isDeleted as a 1 or 0
 * int. categoryRole derives the role from the type number and falls back to the unique title.
 */
package ru.dalvozo.entity.contractor.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.company.UserCompanyRole

data class ContractorCategory(
    @SerializedName("guid")
    val id: String,
    val title: String,
    val type: Int,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("unique_title")
    val uniqueTitle: String
) : Parcelable {

    /**
     * Type 3 gives PARTNER whatever the title is. Type 9 with title "client" matches no type, so
     * the case-insensitive name match gives CLIENT.
     */
    val categoryRole: UserCompanyRole
        get() = UserCompanyRole.getRoleByType(type, uniqueTitle)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(type)
        out.writeString(companyId)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeString(uniqueTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContractorCategory> {
        /**
         * The arguments are positional, in writeToParcel's order: id, title, type, company id,
         * deleted flag, unique title.
         */
        override fun createFromParcel(parcel: Parcel) = ContractorCategory(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ContractorCategory?> = arrayOfNulls(size)
    }
}
