package ru.dalvozo.common.session

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import ru.dalvozo.entity.registration.TokenResponse
import ru.dalvozo.model.data.network.UpdateTokenApi
import ru.dalvozo.model.data.prefs.Prefs

import timber.log.Timber

/**
 * Adds the saved session token to each request. When the backend answers 401 to a request that
 * carried a token, the token is refreshed through UpdateTokenApi, saved, and the request sent once
 * more with it.
 */
class AuthHolder(
    private val prefs: Prefs,
    private val updateTokenApi: UpdateTokenApi
) : Interceptor, Authenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = prefs.token
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().withToken(token))
    }

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val sentToken = response.request().header(HEADER_AUTHORIZATION)?.removePrefix(TOKEN_PREFIX)
        // No token was sent, or the refreshed one was refused as well: nothing more to try.
        if (sentToken == null || response.priorResponse() != null) return null

        val savedToken = prefs.token
        // Another call may have refreshed the token while this one waited.
        val token = if (!savedToken.isNullOrEmpty() && savedToken != sentToken) {
            savedToken
        } else {
            try {
                updateTokenApi.updateToken(TokenResponse(sentToken)).blockingGet().token
                    .also { prefs.token = it }
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
        }
        return response.request().withToken(token)
    }

    private fun Request.withToken(token: String): Request =
        newBuilder().header(HEADER_AUTHORIZATION, TOKEN_PREFIX + token).build()

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val TOKEN_PREFIX = "Token "
    }
}
