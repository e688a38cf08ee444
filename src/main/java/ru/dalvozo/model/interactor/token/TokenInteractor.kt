package ru.dalvozo.model.interactor.token

import io.reactivex.Completable

/**
 * Keeps the backend told of this install's push token, so pushes for the signed-in user reach it.
 */
interface TokenInteractor {

    fun registerNewFcmToken(): Completable

    fun unregisterFcmToken(): Completable
}
