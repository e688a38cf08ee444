package ru.dalvozo.common.revenue

/**
 * FREE is the only unpaid type; UNRECOGNIZED is paid but of no known plan (e.g. granted by the
 * backend).
 */
enum class SubscriptionType {
    FREE,
    MONTHLY,
    YEARLY,
    LIFETIME,
    UNRECOGNIZED;

    companion object {
        fun resolveType(sku: String): SubscriptionType = when (sku) {
            "ru.dalvozo.unlimitedaccessmonthly" -> MONTHLY
            "ru.dalvozo.unlimitedaccessyearly" -> YEARLY
            "ru.dalvozo.unlimitedaccesslifetime" -> LIFETIME
            else -> UNRECOGNIZED
        }
    }
}
