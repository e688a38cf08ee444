package ru.dalvozo.entity.registration

/**
 * Step 1 sends the email alone, step 2 adds the code, step 3 the new password.
 */
data class RecoveryInfo(
    val email: String,
    val code: Int? = null,
    val password: String? = null
)
