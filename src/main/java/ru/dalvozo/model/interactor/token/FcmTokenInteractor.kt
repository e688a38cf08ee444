package ru.dalvozo.model.interactor.token

/**
 * The name the newer screens give the push token interactor.
 */
interface FcmTokenInteractor : TokenInteractor
