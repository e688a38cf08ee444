package ru.dalvozo.presentation.transactions.transactions

/**
 * A list item standing for one stored record; lists keep one item per id.
 */
interface HasItemId {
    val id: String
}
