package ru.dalvozo.utils.ext

import org.joda.time.DateTime

/**
 * The backend counts time in seconds since the epoch; the app keeps milliseconds.
 */
fun millisToSeconds(millis: Long): Long = millis / 1000

fun secondsToMillis(seconds: Long): Long = seconds * 1000

fun Long.toDateTime(): DateTime = DateTime(this)

fun DateTime.toServerTimestamp(): Long = millisToSeconds(millis)
