package ru.dalvozo.entity.transaction

import ru.dalvozo.entity.session.UserSession

/**
 * Where a transaction stands: the partner verifies or declines it, then the client accepts or
 * declines it. The id is the number stored and sent for it.
 */
enum class VerificationStatus(val id: Int) {
    NOT_VERIFIED(0),
    PARTNER_VERIFIED(1),
    PARTNER_DECLINED(2),
    CLIENT_ACCEPTED(3),
    CLIENT_DECLINED(4);

    /**
     * Its creator may still change it until it is verified or accepted.
     */
    fun canEdit(): Boolean = this == NOT_VERIFIED || this == PARTNER_DECLINED || this == CLIENT_DECLINED

    fun clientAccepted(): Boolean = this == CLIENT_ACCEPTED

    /**
     * The client has answered, so nothing more changes it.
     */
    fun finalStatus(): Boolean = this == CLIENT_ACCEPTED || this == CLIENT_DECLINED

    companion object {
        /**
         * An unknown number reads as NOT_VERIFIED.
         */
        fun getStatus(id: Int): VerificationStatus = values().firstOrNull { it.id == id } ?: NOT_VERIFIED

        /**
         * What the session's user records: the company owner's and the project manager's counts at
         * once, anyone else's waits for a partner's verification.
         */
        fun recordedBy(session: UserSession, projectManagerId: String?): VerificationStatus =
            if (session.isCompanyOwner || session.userId == projectManagerId) PARTNER_VERIFIED else NOT_VERIFIED
    }
}
