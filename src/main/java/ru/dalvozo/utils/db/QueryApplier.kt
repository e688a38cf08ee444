package ru.dalvozo.utils.db

import io.realm.RealmQuery

/**
 * Adds a store's conditions to a query of its model class, written as `query { ... }` with the
 * helpers below.
 */
interface QueryApplier<T> {
    fun apply(query: RealmQuery<T>): RealmQuery<T>

    operator fun RealmQuery<T>.invoke(block: RealmQuery<T>.() -> Unit): RealmQuery<T> = also(block)

    /**
     * Adds the condition only when a value is given; a null value leaves the field unfiltered.
     */
    fun RealmQuery<T>.equalOrNull(fieldName: String, value: String?): RealmQuery<T> =
        if (value == null) this else equalTo(fieldName, value)

    /**
     * Keeps the objects whose field is one of the values; an empty list leaves the field
     * unfiltered.
     */
    fun RealmQuery<T>.isOrIn(fieldName: String, values: List<String>): RealmQuery<T> = when (values.size) {
        0 -> this
        1 -> equalTo(fieldName, values.first())
        else -> `in`(fieldName, values.toTypedArray())
    }
}
