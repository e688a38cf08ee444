/*
 * Carries the bill type into the service container screen through a Bundle, where toBundle stores
 * this object under a fixed key and fromBundle reads it back. When parcelled, only the enum
 * constant's name is written, and CREATOR rebuilds the value with valueOf, so the writer and
 * reader must stay in step.
 */
package ru.dalvozo.presentation.service.container

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.bill.BillType

/**
 * The type of the bill the services are chosen for; it decides whether their prices may change.
 */
class ServiceContainerOpenParams(
    val billType: BillType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name is written rather than the ordinal; on read, valueOf throws
        // IllegalArgumentException for a name that matches no BillType constant.
        out.writeString(billType.name)
    }

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(OPEN_PARAMS, this)
    }

    companion object {

        private const val OPEN_PARAMS = "service_container_open_params"

        /**
         * Yields null when the bundle is null or holds nothing under the key.
         */
        fun fromBundle(bundle: Bundle?): ServiceContainerOpenParams? = bundle?.getParcelable(OPEN_PARAMS)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceContainerOpenParams> {
            override fun createFromParcel(source: Parcel) = ServiceContainerOpenParams(BillType.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<ServiceContainerOpenParams>(size)
        }
    }
}
