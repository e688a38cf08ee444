package ru.dalvozo.utils.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun formatNumber(value: Double, pattern: String): String = DecimalFormat(pattern).format(value)

@JvmName("formatNumberOf")
fun Double.formatNumber(pattern: String): String = formatNumber(this, pattern)

/**
 * Rounds half up to the given number of decimals, then formats with the pattern.
 */
fun roundAndFormat(value: Double, decimalAfterDot: Int, pattern: String): String =
    formatNumber(BigDecimal.valueOf(value).setScale(decimalAfterDot, RoundingMode.HALF_UP).toDouble(), pattern)

@JvmName("roundAndFormatOf")
fun Double.roundAndFormat(decimalAfterDot: Int, pattern: String): String =
    roundAndFormat(this, decimalAfterDot, pattern)

/**
 * The number the text holds, or 0.0 when it holds none (empty text, "abc").
 */
fun String.toDoubleOrZero(): Double = toDoubleOrNull() ?: 0.0
