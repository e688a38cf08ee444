package ru.dalvozo.model.data.network

import com.google.gson.annotations.SerializedName

/**
 * Whether the company's creator pays for a subscription on the backend's side.
 */
data class SubscriptionInfoResponse(
    @SerializedName("has_subscription")
    val hasSubscription: Boolean
)
