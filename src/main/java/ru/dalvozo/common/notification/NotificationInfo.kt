/*
 * Carries a notification's text and type from FCM handling to display.
 */
package ru.dalvozo.common.notification

data class NotificationInfo(
    val content: String,
    val title: String,
    val type: NotificationType
)
