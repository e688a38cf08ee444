/*
 * Carries the target category id and an optional service id between screens through a Bundle, as a
 * Parcelable written field by field. toBundle and fromBundle share one key, and writeToParcel and
 * CREATOR must keep the same order, with the category id first.
 */
package ru.dalvozo.presentation.pricelist.creating

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The category a new price goes to, or the price to edit when serviceId is set.
 */
class ServiceCreatingOpenParams(
    val categoryId: String,
    val serviceId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(serviceId)
    }

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(OPEN_PARAMS, this)
    }

    companion object {

        private const val OPEN_PARAMS = "service_creating_open_params"

        fun fromBundle(bundle: Bundle?): ServiceCreatingOpenParams? = bundle?.getParcelable(OPEN_PARAMS)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceCreatingOpenParams> {
            // Reads in write order. The category id is never null when written, and a null service
            // id comes back as null.
            override fun createFromParcel(source: Parcel) =
                ServiceCreatingOpenParams(source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ServiceCreatingOpenParams>(size)
        }
    }
}
