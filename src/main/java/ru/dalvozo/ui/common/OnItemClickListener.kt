package ru.dalvozo.ui.common

/**
 * Told which item of a list was tapped, and where.
 */
interface OnItemClickListener<T> {

    fun onItemClick(item: T, position: Int)
}
