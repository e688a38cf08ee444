/*
 * Carries the lock screen's start mode through fragment arguments. toBundle stores this object as
 * a Parcelable under one key, and fromBundle reads it back, giving null for a null bundle or a
 * missing key.
 */
package ru.dalvozo.presentation.locker

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class LockScreenOpenParams(
    val initState: LockScreenInitState
) : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(LOCK_SCREEN_OPEN_PARAMS, this)
    }

    companion object {
        const val LOCK_SCREEN_OPEN_PARAMS = "lock_screen_open_params"

        fun fromBundle(bundle: Bundle?): LockScreenOpenParams? {
            return bundle?.getParcelable(LOCK_SCREEN_OPEN_PARAMS)
        }
    }
}
