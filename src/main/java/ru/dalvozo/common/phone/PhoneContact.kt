package ru.dalvozo.common.phone

/**
 * A contact picked from the phone's address book; a part it lacks is null.
 */
data class PhoneContact(
    val name: String?,
    val email: String?,
    val phoneNumber: String?
)
