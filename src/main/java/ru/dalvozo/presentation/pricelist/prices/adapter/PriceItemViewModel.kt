package ru.dalvozo.presentation.pricelist.prices.adapter

import androidx.databinding.ObservableBoolean
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * What a price-list row shows: the service's name, the amount the session's role sees, its measure,
 * whether it has a description page, and whether the list is being sorted.
 */
interface PriceItemViewModel {

    fun getPriceDescription(): String

    fun getPriceCost(): String

    fun hasDescription(): Boolean

    fun getPriceMeasure(): TextSource

    fun isSortMode(): ObservableBoolean
}
