package ru.dalvozo.model.data.network

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import ru.dalvozo.entity.registration.TokenResponse

/**
 * Trades a session token the backend no longer accepts for a new one.
 */
interface UpdateTokenApi {

    @POST("user/token-refresh/")
    fun updateToken(
        @Body tokenInfo: TokenResponse
    ): Single<TokenResponse>
}
