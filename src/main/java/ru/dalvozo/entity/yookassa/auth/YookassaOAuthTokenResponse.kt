/*
 * Holds the access token that Gson parses from the OAuth token response.
 */
package ru.dalvozo.entity.yookassa.auth

import com.google.gson.annotations.SerializedName

data class YookassaOAuthTokenResponse(
    @SerializedName("access_token")
    val accessToken: String
)
