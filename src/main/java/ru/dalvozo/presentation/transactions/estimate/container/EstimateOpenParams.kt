/*
 * Carries the estimate id a screen is opened with, as a Parcelable stored in a Bundle under a
 * fixed key. An empty id, which is the default, means there is no estimate to restore.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class EstimateOpenParams(val estimateId: String = ""): Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(TAG, this)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estimateId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimateOpenParams> = Creator()
        private const val TAG = "estimate_open_params"

        /**
         * Returns null when the bundle is null or holds nothing under the key.
         */
        fun fromBundle(bundle: Bundle?): EstimateOpenParams? = bundle?.getParcelable(TAG)
    }

    class Creator: Parcelable.Creator<EstimateOpenParams> {
        override fun createFromParcel(parcel: Parcel): EstimateOpenParams =
            EstimateOpenParams(estimateId = parcel.readString()!!)

        override fun newArray(size: Int): Array<EstimateOpenParams?> = arrayOfNulls(size)
    }
}
