/*
 * Carries the object id into the transaction screen as a Parcelable in the fragment arguments.
 * toBundle and fromBundle share one private key. writeToParcel and createFromParcel must keep the
 * same single-string layout.
 */
package ru.dalvozo.presentation.projects.transaction

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class ProjectTransactionOpenParams(
    val objectId: String
) : Parcelable {

    companion object {

        private const val NAME_OPEN_PARAMS = "object_transaction_open_params"

        @JvmField
        val CREATOR: Parcelable.Creator<ProjectTransactionOpenParams> = Creator()

        /**
         * Gives null when the Bundle is null or has no entry under the key.
         */
        fun fromBundle(arguments: Bundle?) = arguments
            ?.getParcelable<ProjectTransactionOpenParams>(NAME_OPEN_PARAMS)
    }

    class Creator : Parcelable.Creator<ProjectTransactionOpenParams> {

        override fun createFromParcel(parcel: Parcel) = ProjectTransactionOpenParams(
            objectId = parcel.readString()!!
        )

        override fun newArray(size: Int) =
            arrayOfNulls<ProjectTransactionOpenParams>(size)
    }

    fun toBundle(args: Bundle) {
        args.putParcelable(NAME_OPEN_PARAMS, this)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objectId)
    }
}
