/*
 * Turns a NotificationInfo into a posted system notification: the when maps the DEFAULT type to a
 * DefaultNotification, whose tag and id pick the slot, so a later notification with the same tag
 * and id replaces the earlier one.
 */
package ru.dalvozo.common.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows the app's notifications on the channels AppNotificationChannels created.
 */
@Singleton
class AppNotificationManager @Inject constructor(
    val context: Context
) {

    fun showNotification(notificationInfo: NotificationInfo) {
        when (notificationInfo.type) {
            NotificationType.DEFAULT -> DefaultNotification(context, notificationInfo).let {
                NotificationManagerCompat.from(context).notify(it.tag, it.id, it.notification)
            }
        }
    }
}
