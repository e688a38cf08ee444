/*
 * Base class for push notifications that fills a builder with shared defaults. The defaults are
 * the icon, the app name as title, high priority, the default sound, the accent colour, blinking
 * lights and auto-cancel. Subclasses supply the channel, title, content and an optional task
 * stack. The builder is created while the base class is being constructed, so channelId is read
 * before subclass fields exist. Each read of notification changes the same builder and builds a
 * new Notification.
 */
package ru.dalvozo.common.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import ru.dalvozo.R

abstract class BasePushNotification(
        val context: Context
) {
    abstract val channelId: String
    val builder: NotificationCompat.Builder = createDefaultNotificationBuilder()

    abstract val title: CharSequence
    abstract val content: CharSequence
    abstract val taskStack: TaskStackBuilder?

    val notification: Notification
        get() {
            // An empty title keeps the app-name title from createDefaultNotificationBuilder.
            if (title.isNotEmpty()) {
                builder.setContentTitle(title)
            }
            return builder
                    .setContentText(content)
                    .setContentIntent(intent)
                    .build()
        }

    /**
     * This is null when taskStack is null, and then the notification gets no content intent. Every
     * notification uses the same request code with FLAG_CANCEL_CURRENT, so a matching earlier
     * PendingIntent is cancelled. FLAG_IMMUTABLE is added only from API 23, where it first exists.
     */
    val intent: PendingIntent?
        get() = taskStack?.getPendingIntent(
                REQUEST_CODE,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
                }
        )

    fun createDefaultNotificationBuilder(): NotificationCompat.Builder =
            NotificationCompat.Builder(
                    context,
                    channelId
            )
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setLights(Color.BLUE, 500, 500)
                    .setAutoCancel(true)

    private companion object {
        private const val REQUEST_CODE = 12341234
    }
}
