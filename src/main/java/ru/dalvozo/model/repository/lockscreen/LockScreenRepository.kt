package ru.dalvozo.model.repository.lockscreen

/**
 * The PIN that guards the app: asked once per start of the app, set up when there is none.
 */
interface LockScreenRepository {

    fun needUnlock(): PinCodeLockState

    fun savePinCode(pinCode: String)

    /** A right PIN unlocks the app until the next start. */
    fun checkPinCode(pinCode: String): Boolean
}
