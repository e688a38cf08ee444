package ru.dalvozo.model.repository.lockscreen

import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.prefs.Prefs

/**
 * One instance for the app's life, so an unlock lasts until the app is started again.
 */
@Singleton
class LockScreenRepositoryImpl @Inject constructor(
    private val prefs: Prefs
) : LockScreenRepository {

    private var unlocked = false

    override fun needUnlock(): PinCodeLockState = when {
        prefs.pinCode.isNullOrEmpty() -> PinCodeLockState.NO_PIN_CODE
        unlocked -> PinCodeLockState.UNLOCKED
        else -> PinCodeLockState.LOCKED
    }

    override fun savePinCode(pinCode: String) {
        prefs.pinCode = pinCode
        unlocked = true
    }

    override fun checkPinCode(pinCode: String): Boolean {
        unlocked = pinCode == prefs.pinCode
        return unlocked
    }
}
