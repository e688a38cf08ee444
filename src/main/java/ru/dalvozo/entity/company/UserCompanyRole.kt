package ru.dalvozo.entity.company

import ru.dalvozo.R

/**
 * A contractor's role in a company, from the type number of its category. The company itself is a
 * contractor of its own company with the COMPANY role.
 */
enum class UserCompanyRole(val type: Int, val nameRes: Int) {
    CONTRACTOR(0, R.string.role_contractor),
    SUPPLIER(1, R.string.role_supplier),
    CLIENT(2, R.string.role_client),
    PARTNER(3, R.string.role_partner),
    COWORKER(4, R.string.role_coworker),
    COMPANY(5, R.string.role_company),
    UNKNOWN(-1, R.string.role_unknown);

    companion object {
        /**
         * A type number no role has falls back to the role whose name the category's unique title
         * holds, and else to UNKNOWN.
         */
        fun getRoleByType(type: Int, uniqueTitle: String? = null): UserCompanyRole =
            values().firstOrNull { it.type == type }
                ?: values().firstOrNull { it.name.equals(uniqueTitle, ignoreCase = true) }
                ?: UNKNOWN

        fun getTypeByRole(role: UserCompanyRole): Int = role.type
    }
}
