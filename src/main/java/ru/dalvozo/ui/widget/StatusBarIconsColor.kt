package ru.dalvozo.ui.widget

/**
 * Colour of the status bar's icons: LIGHT on a dark bar, DARK on a light one.
 */
enum class StatusBarIconsColor {
    LIGHT,
    DARK
}
