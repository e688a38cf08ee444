package ru.dalvozo.ui.common.adapter

/**
 * A row that a search query can match.
 */
interface SearchItem {

    fun isMatched(query: String): Boolean
}
