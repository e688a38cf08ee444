/*
 * The email, phone, password and name a new account is registered with.
 */
package ru.dalvozo.entity.registration

data class RegistrationInfo(
    val email: String,
    val phone: String,
    val password: String,
    val name: String
)
