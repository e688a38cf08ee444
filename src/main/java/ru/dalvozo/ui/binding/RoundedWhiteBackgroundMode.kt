package ru.dalvozo.ui.binding

/**
 * White row background of a card-like list: DEFAULT rounds every corner (a single row),
 * ROUNDED_TOP and ROUNDED_BOTTOM the first and last rows, NONE none (rows between).
 */
enum class RoundedWhiteBackgroundMode {
    NONE,
    DEFAULT,
    ROUNDED_TOP,
    ROUNDED_BOTTOM
}
