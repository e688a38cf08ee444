package ru.dalvozo.ui.common.adapter.diffutil

/**
 * Lets DiffUtil tell a moved or changed row from a new one.
 */
interface ContentComparable<T> {

    fun areItemsTheSame(another: T): Boolean

    fun areContentsTheSame(another: T): Boolean
}
