/*
 * Carries the category id and title to the price list screen as a Parcelable, stored in a Bundle
 * under one fixed key.
 */
package ru.dalvozo.presentation.pricelist.prices

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The category whose prices the screen lists.
 */
class PriceListOpenParams(
    val categoryId: String,
    val categoryTitle: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(categoryTitle)
    }

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(OPEN_PARAMS, this)
    }

    companion object {

        private const val OPEN_PARAMS = "price_list_open_params"

        fun fromBundle(bundle: Bundle?): PriceListOpenParams? = bundle?.getParcelable(OPEN_PARAMS)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceListOpenParams> {
            // Reads in the order writeToParcel wrote. Both strings are non-null when written, so
            // the !! checks hold for parcels this class wrote.
            override fun createFromParcel(source: Parcel) =
                PriceListOpenParams(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PriceListOpenParams>(size)
        }
    }
}
