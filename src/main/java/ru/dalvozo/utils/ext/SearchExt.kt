/*
 * Case-insensitive substring check; the JvmName keeps both forms' JVM signatures apart.
 */
package ru.dalvozo.utils.ext

fun String.containsIgnoreCase(other: String): Boolean = contains(other, ignoreCase = true)
@JvmName("containsIgnoringCase")
fun containsIgnoreCase(text: String, query: String): Boolean = text.containsIgnoreCase(query)
