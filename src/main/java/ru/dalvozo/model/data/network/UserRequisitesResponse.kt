package ru.dalvozo.model.data.network

import com.google.gson.annotations.SerializedName

/**
 * The user's requisites, as the requisites screen edits them; dates as the user typed them.
 */
data class UserRequisitesResponse(
    val type: String? = null,
    val name: String? = null,
    val inn: String? = null,
    val ogrn: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    @SerializedName("passport_series_and_number")
    val passportSeriesAndNumber: String? = null,
    @SerializedName("passport_date")
    val passportDate: String? = null,
    @SerializedName("passport_authority")
    val passportAuthority: String? = null,
    @SerializedName("passport_code")
    val passportCode: String? = null,
    @SerializedName("registration_address")
    val registrationAddress: String? = null,
    @SerializedName("actual_address")
    val actualAddress: String? = null,
    @SerializedName("bank_bik")
    val bankBik: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_payment_account")
    val bankPaymentAccount: String? = null,
    @SerializedName("bank_correspondent_account")
    val bankCorrespondentAccount: String? = null
)
