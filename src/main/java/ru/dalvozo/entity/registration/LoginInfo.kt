/*
 * The email and password a sign-in is made with, both non-null strings.
 */
package ru.dalvozo.entity.registration

data class LoginInfo(
    val email: String,
    val password: String
)
