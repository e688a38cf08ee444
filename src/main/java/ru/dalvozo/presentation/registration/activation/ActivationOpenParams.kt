package ru.dalvozo.presentation.registration.activation

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * What the user signed up with. A contractor activation sends it again after the code.
 */
@Parcelize
class ActivationOpenParams(
    val email: String,
    val phone: String = "",
    val password: String = "",
    val name: String = "",
    val isContractorActivation: Boolean = false
) : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(ACTIVATION_OPEN_PARAMS, this)
    }

    companion object {
        const val ACTIVATION_OPEN_PARAMS = "activation_open_params"

        fun fromBundle(bundle: Bundle?): ActivationOpenParams? {
            return bundle?.getParcelable(ACTIVATION_OPEN_PARAMS)
        }
    }
}
