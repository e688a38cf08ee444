/*
 * Pairs a service id with its position in the list; Gson maps them to the JSON keys "guid" and
 * "position".
 */
package ru.dalvozo.presentation.pricelist.prices.adapter

import com.google.gson.annotations.SerializedName

data class SortedService(@SerializedName("guid")
                        val serviceId: String,
                        @SerializedName("position")
                        val sortPosition: Int)
