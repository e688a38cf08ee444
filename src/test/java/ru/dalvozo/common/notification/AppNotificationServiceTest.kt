/*
 * Feeds the notification service one push with a notification payload and one with data only, then
 * checks that exactly the first is posted on the main channel with its title, text, auto-cancel
 * flag and a tap intent.
 */
package ru.dalvozo.common.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.TestBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppNotificationServiceTest {

    private val notificationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Builds the message straight from a Bundle; the test relies on keys prefixed
     * gcm.notification. being read as the notification part.
     */
    private fun message(vararg extras: Pair<String, String>) =
        RemoteMessage(Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun pushWithANotificationIsShownOnTheMainChannelAndDataOnlyIsNot() {
        TestBackend.server
        val service = Robolectric.buildService(AppNotificationService::class.java).create().get()

        service.onMessageReceived(message("gcm.notification.title" to "New invoice", "gcm.notification.body" to "Paint, 500"))
        service.onMessageReceived(message("invoice_id" to "42"))

        // single() fails if the data-only push was posted too.
        val shown = shadowOf(notificationManager).allNotifications.single()
        assertEquals("main_channel", shown.channelId)
        assertEquals("New invoice", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Paint, 500", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertTrue(shown.contentIntent != null)
    }
}
