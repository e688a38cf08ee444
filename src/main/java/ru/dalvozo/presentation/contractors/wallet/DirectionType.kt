/*
 * Tells a wallet picker whether it is the transfer's source or its destination.
 */
package ru.dalvozo.presentation.contractors.wallet

enum class DirectionType {
    FROM,
    TO
}
