package ru.dalvozo.common

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * What a screen is opened with; it travels in the fragment's arguments under its class's simple
 * name.
 */
interface OpenParams : Parcelable

fun <T : Fragment> T.applyOpenParams(openParams: OpenParams): T {
    arguments = (arguments ?: Bundle()).apply { putParcelable(openParams.javaClass.simpleName, openParams) }
    return this
}

@JvmName("applyOpenParamsTo")
fun <T : Fragment> applyOpenParams(fragment: T, openParams: OpenParams): T = fragment.applyOpenParams(openParams)
