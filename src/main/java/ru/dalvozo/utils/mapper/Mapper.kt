/*
 * Converts one value to another; a lambda can implement it directly.
 */
package ru.dalvozo.utils.mapper

fun interface Mapper<From, To> {
    fun map(from: From): To
}
