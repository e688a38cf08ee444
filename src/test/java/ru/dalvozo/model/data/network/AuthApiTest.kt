/*
 * Drives the registration API against the test backend through sign-up, activation, login and
 * password recovery. Activation and recovery codes are read from TestBackend.server instead of
 * from mail. Failures are checked as HTTP status codes, either through httpCode or by unwrapping
 * the error a call returns.
 */
package ru.dalvozo.model.data.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo

@RunWith(RobolectricTestRunner::class)
class AuthApiTest {

    private lateinit var authApi: AuthApi

    @Before
    fun setUp() {
        TestBackend.server
        authApi = ComponentManager.getInstance().applicationComponent.provideRegistrationApi()
    }

    /**
     * Returns 200 as a marker for "no HttpException", not as a real response status; any other
     * exception propagates and fails the test.
     */
    private fun httpCode(block: () -> Unit): Int = try {
        block()
        200
    } catch (e: HttpException) {
        e.code()
    }

    @Test
    fun signUpActivateAndLogInWithTheSameEmail() {
        val email = TestBackend.newEmail()
        authApi.registration(RegistrationInfo(email, "+70000000001", "secret1", "Ann")).blockingAwait()
        // Not activated yet: refused.
        assertEquals(403, httpCode { authApi.login(LoginInfo(email, "secret1")).blockingGet() })
        // A wrong activation code is rejected with 400, distinct from the 403 for logging in
        // before activation.
        assertEquals(400, httpCode { authApi.activate(ActivationInfo(email, "000000x")).blockingAwait() })

        authApi.activate(ActivationInfo(email, TestBackend.server.activationCode(email)!!)).blockingAwait()

        assertTrue(authApi.login(LoginInfo(email, "secret1")).blockingGet().token.isNotEmpty())
        // On a Completable, blockingGet() returns the error instead of throwing it, which lets the
        // failed login be wrapped in AppError here.
        val refused = AppError(authApi.login(LoginInfo(email, "wrong")).ignoreElement().blockingGet()!!)
        val httpError = refused.throwable as HttpException
        assertEquals(400, httpError.code())
        // string() consumes the error body, so it can be read only once.
        assertTrue(httpError.response()!!.errorBody()!!.string().contains("Wrong email or password"))
    }

    @Test
    fun passwordRecoveryNeedsTheMailedCode() {
        val email = TestBackend.newEmail()
        authApi.registration(RegistrationInfo(email, "+70000000002", "old-pass", "Bob")).blockingAwait()
        authApi.sendEmailForRecovery(email).blockingAwait()
        val code = TestBackend.server.recoveryCode(email)!!

        // code + 1 is used only as a value other than the mailed code.
        assertEquals(400, httpCode { authApi.sendCodeForRecovery(RecoveryInfo(email, code + 1)).blockingAwait() })
        authApi.sendCodeForRecovery(RecoveryInfo(email, code)).blockingAwait()
        authApi.sendNewPasswordForRecovery(RecoveryInfo(email, code, "new-pass")).blockingAwait()

        // The old password is now refused with 400, like any wrong password.
        assertEquals(400, httpCode { authApi.login(LoginInfo(email, "old-pass")).blockingGet() })
        assertTrue(authApi.login(LoginInfo(email, "new-pass")).blockingGet().token.isNotEmpty())
    }
}
