package ru.dalvozo.common

/**
 * The builds of the app. This one is the group101 build, the full app; ESTIMATE and HUAWEI are the
 * cut-down ones, LIHMER and VSEMETRIKA the corporate ones made for a single company each.
 */
enum class AppType {
    GROUP101,
    ESTIMATE,
    HUAWEI,
    LIHMER,
    VSEMETRIKA;

    companion object {
        private val CURRENT = GROUP101

        @JvmStatic
        fun resolveAppType(): AppType = CURRENT

        @JvmStatic
        fun isFullApp(): Boolean = resolveAppType() == GROUP101

        @JvmStatic
        fun isCorporateVersion(): Boolean = resolveAppType() == LIHMER || resolveAppType() == VSEMETRIKA
    }
}
