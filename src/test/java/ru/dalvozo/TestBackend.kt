package ru.dalvozo

import backend.BackendServer
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.di.common.module.NetworkModule
import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RegistrationInfo

/**
 * One backend stand-in on a free port of 127.0.0.1 for the whole test run; the app's network
 * module is pointed at it.
 */
object TestBackend {
    private val started: BackendServer by lazy { BackendServer().start() }

    /**
     * Each Robolectric sandbox (a test with other graphics, say) has its own copy of this object and
     * of its server, so each access points the app at this copy's server again.
     */
    val server: BackendServer
        get() = started.also { System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, it.url) }

    private var count = 0

    fun newEmail(): String = "user${++count}.${System.nanoTime()}@mail.example"

    /** Signs a new user up through the app's AuthApi and answers the login's session token. */
    fun signUp(email: String = newEmail(), password: String = "secret1"): String {
        val authApi = ComponentManager.getInstance().applicationComponent.provideRegistrationApi()
        authApi.registration(RegistrationInfo(email, "+70000000000", password, "User $count")).blockingAwait()
        authApi.activate(ActivationInfo(email, server.activationCode(email)!!)).blockingAwait()
        return authApi.login(LoginInfo(email, password)).blockingGet().token
    }
}
