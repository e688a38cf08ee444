package ru.dalvozo.presentation.common.pickdate

import org.joda.time.DateTime

/**
 * Слушатель изменения даты и времени.
 */
fun interface OnDateTimeChangeListener {

    /**
     * Сообщает о том, что дата изменилась.
     */
    fun onDateTimeChanged(dateTime: DateTime)
}
