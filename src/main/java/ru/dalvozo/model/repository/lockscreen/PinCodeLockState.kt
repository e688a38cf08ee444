/*
 * Enumerates three lock states: no PIN code set, locked and unlocked.
 */
package ru.dalvozo.model.repository.lockscreen

enum class PinCodeLockState {
    NO_PIN_CODE,
    LOCKED,
    UNLOCKED
}
