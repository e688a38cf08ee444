/*
 * A closed set of three singleton user states, matched by identity.
 */
package ru.dalvozo.entity.contractor

sealed class UserStatus {
    object INVITED: UserStatus()
    object ACTIVE: UserStatus()
    object NOT_INVITED: UserStatus()
}
