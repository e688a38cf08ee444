/*
 * Registers the app's one notification channel under MAIN_CHANNEL_ID, labelled with the app name
 * at default importance; init has to run before a notification is posted on that channel.
 */
package ru.dalvozo.common.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.R

@Singleton
class AppNotificationChannels @Inject constructor(
    val context: Context
) {

    /**
     * Creates the channel that DefaultNotification posts to; before Android O there are no channels.
     */
    fun init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists keeps its importance and only updates its
        // label, so calling init again does no harm.
        manager.createNotificationChannel(
            NotificationChannel(MAIN_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    companion object {
        const val MAIN_CHANNEL_ID = "main_channel"
    }
}
