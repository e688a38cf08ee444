/*
 * Closed set of notification kinds, with DEFAULT as its only case.
 */
package ru.dalvozo.common.notification

sealed class NotificationType {
    object DEFAULT : NotificationType()
}
