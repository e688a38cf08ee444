package ru.dalvozo.entity.countrycode

import com.google.gson.annotations.SerializedName

/**
 * A country a phone number can be of: its ISO code, its dialling code and the mask a number of it
 * is typed in.
 */
data class CountryCode(
    val name: String,
    @SerializedName("code")
    val isoCode: String,
    @SerializedName("dial_code")
    val dialCode: String,
    val mask: String
)
