package ru.dalvozo.entity.dashboard

import androidx.annotation.DrawableRes

/**
 * One dashboard card: what it opens ([type]), its icon, label and count, up to three amounts, a
 * client's warning, and the params the screen it opens takes. A highlighted card is active; a
 * greyed one is a paid feature the user has no access to.
 */
class Dashboard(
    val type: DashboardType,
    @DrawableRes val iconRes: Int,
    labelText: String,
    count: Int,
    extraInfo: DashboardExtraInfo? = null,
    extraInfo1: DashboardExtraInfo? = null,
    val extraInfo2: DashboardExtraInfo? = null,
    val extraInfo3: DashboardExtraInfo? = null,
    clientInfo: DashboardClientInfo? = null,
    highlighted: Boolean = true,
    openData: Any? = null,
    greyed: Boolean = false
) {
    val name: String = labelText
    val number: Int = count

    /**
     * A card with a single amount shows it in the first slot.
     */
    val extraInfo1: DashboardExtraInfo? = extraInfo1 ?: extraInfo
    val clientExtraInfo: DashboardClientInfo? = clientInfo
    val isActiveItem: Boolean = highlighted
    val noAccess: Boolean = greyed
    val dashboardItemOpenParams: Any? = openData
}
