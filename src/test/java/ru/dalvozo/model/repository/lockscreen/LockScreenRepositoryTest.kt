/*
 * Checks the PIN lock across restarts: with no PIN saved the state is NO_PIN_CODE, saving one
 * leaves the current repository unlocked, and each new repository on the saved settings starts
 * LOCKED until checkPinCode gets the saved PIN.
 */
package ru.dalvozo.model.repository.lockscreen

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvozo.model.data.prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class LockScreenRepositoryTest {

    /** A fresh repository on the saved settings, as after a restart of the app. */
    private fun started() = LockScreenRepositoryImpl(Prefs(RuntimeEnvironment.getApplication(), Gson()))

    @Test
    fun pinIsMadeOnceThenAskedOnEveryStartUntilTheRightOneIsTyped() {
        val first = started()
        assertEquals(PinCodeLockState.NO_PIN_CODE, first.needUnlock())
        first.savePinCode("1234")
        assertEquals(PinCodeLockState.UNLOCKED, first.needUnlock())

        val next = started()
        assertEquals(PinCodeLockState.LOCKED, next.needUnlock())
        // A wrong PIN returns false and leaves the state LOCKED.
        assertFalse(next.checkPinCode("0000"))
        assertEquals(PinCodeLockState.LOCKED, next.needUnlock())
        assertTrue(next.checkPinCode("1234"))
        assertEquals(PinCodeLockState.UNLOCKED, next.needUnlock())
    }
}
