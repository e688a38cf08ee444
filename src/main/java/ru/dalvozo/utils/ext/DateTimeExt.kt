package ru.dalvozo.utils.ext

import org.joda.time.DateTime

/**
 * The backend counts time in seconds since the epoch; the app keeps milliseconds.
 */
fun millisToSeconds(millis: Long): Long = millis / 1000

fun secondsToMillis(seconds: Long): Long = seconds * 1000

fun Long.toDateTime(): DateTime = DateTime(this)

fun DateTime.toServerTimestamp(): Long = millisToSeconds(millis)

/**
 * A date as the forms show it, e.g. "17 December 2026".
 */
fun DateTime.toReadableDate(): String = toString("d MMMM yyyy")

/**
 * A date as the lists show it, e.g. "17.12.2026".
 */
fun DateTime.toRegularDate(): String = toString("dd.MM.yyyy")
