/*
 * Converts between plain collections and Realm lists, copying the elements.
 */
package ru.dalvozo.utils.db

import io.realm.RealmList

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmList<T>().also { list -> list.addAll(this) }

fun <T> RealmList<T>.fromRealmList(): List<T> = toList()
