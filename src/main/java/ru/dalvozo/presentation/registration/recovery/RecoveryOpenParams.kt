/*
 * Carries recovery-flow arguments between screens as one Parcelable kept in a Bundle under a fixed
 * key.
 */
package ru.dalvozo.presentation.registration.recovery

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class RecoveryOpenParams(
    val email: String,
    val code: Int? = null,
    val password: String = ""
) : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(RECOVERY_OPEN_PARAMS, this)
    }

    companion object {
        const val RECOVERY_OPEN_PARAMS = "recovery_open_params"

        /**
         * Returns null when the bundle is null or holds no entry under the key.
         */
        fun fromBundle(bundle: Bundle?): RecoveryOpenParams? {
            return bundle?.getParcelable(RECOVERY_OPEN_PARAMS)
        }
    }
}
