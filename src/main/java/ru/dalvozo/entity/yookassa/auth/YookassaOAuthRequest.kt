/*
 * Request body fields for exchanging an authorization code for an OAuth token, with Gson JSON
 * names.
 */
package ru.dalvozo.entity.yookassa.auth

import com.google.gson.annotations.SerializedName

data class YookassaOAuthRequest(
    @SerializedName("grant_type")
    val grantType: String = "authorization_code",
    val code: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecretKey: String,
)
