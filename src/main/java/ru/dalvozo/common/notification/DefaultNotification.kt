/*
 * The only concrete notification: it shows the NotificationInfo title and content on
 * "main_channel" and opens AppActivity with its parent stack when tapped.
 */
package ru.dalvozo.common.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import java.util.Random
import ru.dalvozo.presentation.main.AppActivity

class DefaultNotification(
        context: Context,
        notificationInfo: NotificationInfo
) : BasePushNotification(context) {

    /**
     * Every read returns a new random non-negative value, so a caller must read it once and reuse
     * it for one notification.
     */
    val id: Int
        get() = Random()
                .nextInt(Int.MAX_VALUE)

    val tag: String = "DefaultNotification"

    // Read by the base constructor, so it must not depend on a backing field
    override val channelId: String
        get() = "main_channel"
    override val title: CharSequence = notificationInfo.title
    override val content: CharSequence = notificationInfo.content
    override val taskStack: TaskStackBuilder
        get() = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(Intent(context, AppActivity::class.java))
}
