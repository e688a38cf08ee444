/*
 * Holds the single token string of the reply, which is never null.
 */
package ru.dalvozo.entity.registration

data class TokenResponse(
    val token: String
)
