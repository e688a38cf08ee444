package ru.dalvozo.presentation.locker

/**
 * Whether the lock screen sets a new PIN code or asks for the one set.
 */
enum class LockScreenInitState {
    CREATE_PIN_CODE,
    CHECK_PIN_CODE
}
