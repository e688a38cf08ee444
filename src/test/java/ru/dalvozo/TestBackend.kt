package ru.dalvozo

import backend.BackendServer
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.di.common.module.NetworkModule
import ru.dalvozo.entity.company.CompanyResponse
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

    /**
     * A new user signed in with a new company of their own chosen and its PIN set, as the log-in,
     * company and lock screens leave them; a subscribed one has the backend's subscription flag.
     */
    fun ownerWithCompany(email: String = newEmail(), title: String = "Company ${System.nanoTime()}", subscribed: Boolean = false): CompanyResponse {
        server
        val app = ComponentManager.getInstance().applicationComponent
        app.provideSessionInteractor().saveToken(signUp(email))
        app.provideCompaniesInteractor().createCompany(title).blockingAwait()
        val company = app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().first { it.title == title }
        if (subscribed) server.companies.subscribers += company.creatorId
        app.provideSessionInteractor().saveChoosenCompanyInfo(company).blockingAwait()
        app.provideLockScreenRepository().savePinCode("1234")
        return company
    }
}
