package ru.dalvozo.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import timber.log.Timber

/**
 * Opens the link in the app that handles it (a browser for web links).
 */
fun Context.openLink(url: String) = startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * The same link over https: a link starting with http:// gets https:// instead, others stay.
 */
fun String.replaceHttpToHttpsUrl(): String =
    if (startsWith("http://")) "https://" + removePrefix("http://") else this

/**
 * Opens the dialer with the number filled in.
 */
fun Context.openDialPhone(phone: String) = startOutside(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

/**
 * Opens the app's system settings page, where the user grants the permissions it was refused.
 */
fun Activity.openPermissionSettings() =
    startOutside(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))

private fun Context.startOutside(intent: Intent) {
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
