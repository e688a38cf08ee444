/*
 * Holds the signed-in user's company context; ownership comes from comparing the user id with the
 * company creator id, and the role from the stored integer code.
 */
package ru.dalvozo.entity.session

import ru.dalvozo.entity.company.UserCompanyRole

data class UserSession(
    val companyId: String = "",
    val userId: String = "",
    val userCompanyRole: Int = UserCompanyRole.getTypeByRole(UserCompanyRole.UNKNOWN),
    val companyCreatorId: String = "",
    val isSubscriptionActive: Boolean = false,
) {
    /**
     * Both ids default to empty strings, so a session built with defaults reports true here.
     */
    val isCompanyOwner: Boolean get() = this.userId == companyCreatorId
    val role: UserCompanyRole get() = UserCompanyRole.getRoleByType(userCompanyRole)
}
