package ru.dalvozo.presentation.service.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * A service row as its layout reads it: description, measure, cost and price with their sums, and
 * whether it is chosen; which fields the user may change.
 */
interface ServiceItemViewModel {

    fun getLayoutId(): Int

    fun onPositionChanged(position: Int, oldPosition: Int) {}

    fun showOnlyCost(): Boolean

    fun canEditDescription(): Boolean

    fun canEditPrice(): Boolean

    fun getMeasure(): String

    fun getDescription(): String

    fun isChoosen(): ObservableBoolean

    fun getCost(): String

    fun getPrice(): String

    fun getCostSum(): ObservableField<String>

    fun getPriceSum(): ObservableField<String>
}
