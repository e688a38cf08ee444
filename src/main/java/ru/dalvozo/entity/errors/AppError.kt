package ru.dalvozo.entity.errors

/**
 * An error to show the user, with the action that tries again when there is one.
 */
class AppError(
    val throwable: Throwable,
    val retry: (() -> Unit)? = null
)
