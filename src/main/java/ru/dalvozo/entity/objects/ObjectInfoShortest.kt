/*
 * Keeps only an object's title, id and deletion flag.
 */
package ru.dalvozo.entity.objects

data class ObjectInfoShortest(
    val title: String,
    val id: String,
    val isDeleted: Boolean,
)
