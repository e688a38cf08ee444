/*
 * An email paired with its activation code, both non-null strings.
 */
package ru.dalvozo.entity.registration

data class ActivationInfo(
    val email: String,
    val code: String
)
