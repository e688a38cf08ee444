package ru.dalvozo.utils.ext

import android.util.Patterns

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A password needs at least six characters.
 */
fun String.isPasswordValid(): Boolean = length >= 6
