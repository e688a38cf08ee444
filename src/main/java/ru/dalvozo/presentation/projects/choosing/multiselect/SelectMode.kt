package ru.dalvozo.presentation.projects.choosing.multiselect

/**
 * Whether the project sheet picks one project (closing on the tap) or several (closing on Done).
 */
enum class SelectMode {
    SINGLE,
    MULTI
}
