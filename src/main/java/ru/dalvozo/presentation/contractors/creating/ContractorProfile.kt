/*
 * Pairs a stored contractor with the current user session, so callers can ask whether that
 * contractor is the signed-in user or the company creator. Equality and hashing cover both parts.
 */
package ru.dalvozo.presentation.contractors.creating

import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

class ContractorProfile(
    val contractor: ContractorDtoRealm,
    private val session: UserSession
) {

    /**
     * Both checks compare the contractor id against a session id, so both can be true at once.
     */
    fun isOwnProfile() = contractor.id == session.userId
    fun isCompanyOwner() = contractor.id == session.companyCreatorId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorProfile) return false

        if (contractor != other.contractor) return false
        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contractor.hashCode()
        result = 31 * result + session.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContractorProfile(contractor=$contractor, session=$session)"
    }

}
