/*
 * Supplies the dashboard header data from a company record, a last-refresh timestamp and the user
 * session. It decides whether the user may create transactions. It also turns the time since the
 * last refresh into a days, hours or minutes label, or an empty or recently label.
 */
package ru.dalvozo.presentation.dashboard

import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.common.AppType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.toServerTimestamp

class DashboardViewModelImpl(
        @JvmField val company: CompanyDtoRealm,
        @JvmField val lastRefreshTime: Long,
        @JvmField val userSession: UserSession
) : DashboardViewModel {

    override fun canCreateTransactions(): Boolean {
        // On the ESTIMATE app type, a user who is not the company owner and has no active
        // subscription is refused first. Otherwise any role except CLIENT may create transactions.
        val expiredEstimate = AppType.resolveAppType() == AppType.ESTIMATE
                && !userSession.isSubscriptionActive
                && !userSession.isCompanyOwner
        if (expiredEstimate) {
            return false
        }
        return userSession.role != UserCompanyRole.CLIENT
    }

    override fun getLastUpdateTime(): TextSource {
        return countTimeFromLastRefresh(lastRefreshTime)
    }

    override fun getCompanyName(): String {
        return company.title
    }

    fun countTimeFromLastRefresh(lastRefresh: Long): TextSource {
        // a last refresh time of 1 yields an empty label
        if (lastRefresh == 1L) {
            return TextSourceFabric.CLEAR
        }
        val dateTime = DateTime.now()
        // The divisions below read diff as seconds. A lastRefresh later than now gives a negative
        // diff, which falls through every check to the recently label.
        val diff = dateTime.toServerTimestamp() - lastRefresh

        // The largest whole unit wins. For a diff of 7,300, days is 0 and hours is 2. A diff under
        // 60 gives the recently label.
        val days = (diff / 86400).toInt()
        if (days > 0) {
            return TextSourceFabric.fromStringPluralResource(R.plurals.label_refresh_days, days, days)
        }

        val hours = (diff / 3600).toInt()
        if (hours > 0) {
            return TextSourceFabric.fromStringPluralResource(R.plurals.label_refresh_hours, hours, hours)
        }

        val minutes = (diff / 60).toInt()
        if (minutes > 0) {
            return TextSourceFabric.fromStringPluralResource(R.plurals.label_refresh_minutes, minutes, minutes)
        }

        return TextSourceFabric.fromStringResource(R.string.label_refresh_recently)
    }
}
