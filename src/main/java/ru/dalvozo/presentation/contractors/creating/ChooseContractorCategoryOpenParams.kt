/*
 * Passes one flag to the category chooser by storing itself as a Parcelable under a fixed key of
 * an arguments Bundle and reading it back from that same key. The flag travels through the parcel
 * as an int, written as 1 or 0, and any nonzero int reads back as true.
 */
package ru.dalvozo.presentation.contractors.creating

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ChooseContractorCategoryOpenParams(
    val isEditCategoryMode: Boolean = false

) : Parcelable {

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable("category_choosing_open_params",
            this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEditCategoryMode) 1 else 0)
    }

    companion object {

        fun fromBundle(bundle: Bundle?): ChooseContractorCategoryOpenParams? {
            // A null Bundle, such as a fragment with no arguments, gives null instead of failing.
            bundle ?: return null
            return bundle.getParcelable("category_choosing_open_params")
        }

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<ChooseContractorCategoryOpenParams>
            = object : Parcelable.Creator<ChooseContractorCategoryOpenParams> {

            override fun createFromParcel(source: Parcel): ChooseContractorCategoryOpenParams {
                return ChooseContractorCategoryOpenParams(source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ChooseContractorCategoryOpenParams?> {
                return arrayOfNulls(size)
            }

        }
    }
}
