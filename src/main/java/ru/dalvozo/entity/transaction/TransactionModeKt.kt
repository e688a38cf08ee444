/*
 * Converts a transaction mode to its integer type by delegating to
 * TransactionMode.getTypeFromMode.
 */
package ru.dalvozo.entity.transaction

fun TransactionMode.toType(): Int {
    return TransactionMode.getTypeFromMode(this)
}
