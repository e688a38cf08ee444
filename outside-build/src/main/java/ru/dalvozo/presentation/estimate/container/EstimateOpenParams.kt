/*
 * Carries the estimate id into the container fragment as one Parcelable under a fixed bundle key.
 * With the default empty id, the presenter restores nothing.
 */
package ru.dalvozo.presentation.estimate.container

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class EstimateOpenParams(val estimateId: String = "") : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(BundleKey, this)
    }
    
    companion object {
        fun fromBundle(bundle: Bundle?): EstimateOpenParams? {
            return bundle?.getParcelable(BundleKey)
        }
        
        private const val BundleKey = "estimate_open_params"
    }
}
