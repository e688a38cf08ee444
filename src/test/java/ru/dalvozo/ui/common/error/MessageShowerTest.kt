/*
 * Checks which toast text MessageShower shows for each kind of error wrapped in AppError, and when
 * it calls the callback passed to showError instead of showing a toast.
 */
package ru.dalvozo.ui.common.error

import java.net.ConnectException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError

@RunWith(RobolectricTestRunner::class)
class MessageShowerTest {

    private val shower = MessageShower(RuntimeEnvironment.getApplication())
    private var updates = 0

    private fun shown(error: Throwable): String? {
        // The reset makes the latest toast come from this call only, or null if none was shown.
        ShadowToast.reset()
        shower.showError(AppError(error)) { updates++ }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.get("application/json"), body)))

    @Test
    fun errorsShowTheServersDetailTheRefusedInputOrANetworkMessage() {
        assertEquals("Wrong email or password", shown(http(400, """{"detail":"Wrong email or password"}""")))
        // A body that is not JSON falls back to the generic message.
        assertEquals("Something went wrong. Please try again.", shown(http(500, "not json")))
        assertEquals("Enter the amount", shown(ValidationError("Enter the amount")))
        assertEquals("No connection to the server. Check the network and try again.", shown(ConnectException()))
        assertEquals(0, updates)

        // For 426 (Upgrade Required) no toast is shown; the callback runs once, and it has run for
        // no other error.
        assertNull(shown(http(426, "")))
        assertEquals(1, updates)
    }
}
