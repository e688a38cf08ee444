package ru.dalvozo

import backend.BackendServer
import ru.dalvozo.di.common.module.NetworkModule

/**
 * One backend stand-in on a free port of 127.0.0.1 for the whole test run; the app's network
 * module is pointed at it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also { System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, it.url) }
    }

    private var count = 0

    fun newEmail(): String = "user${++count}.${System.nanoTime()}@mail.example"
}
