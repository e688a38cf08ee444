/*
 * Wraps a list of SortedService entries, sent under the JSON key sort_positions.
 */
package ru.dalvozo.entity.service

import com.google.gson.annotations.SerializedName

import ru.dalvozo.presentation.pricelist.prices.adapter.SortedService

data class SortingRequest(
    @SerializedName("sort_positions")
    val sortedItems: List<SortedService>
)
