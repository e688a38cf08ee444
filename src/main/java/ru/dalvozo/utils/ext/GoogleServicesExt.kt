package ru.dalvozo.utils.ext

import android.content.Context
import android.content.pm.PackageManager

private const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"

/**
 * Whether Google Play services are installed here, which the store's purchases go through.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean = try {
    packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
