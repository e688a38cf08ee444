/*
 * Shop credentials and an integration flag mapped from snake_case JSON, where each missing string
 * defaults to null.
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaIntegrationInfo(
    @SerializedName("shop_id")
    val shopId: String? = null,
    @SerializedName("client_secret_key")
    val clientSecretKey: String? = null,
    @SerializedName("m_sdk_key")
    val mSdkKey: String? = null,
    @SerializedName("yookassa_integrated")
    val yookassaIntegrated: Boolean = false,
) {
    /**
     * True if any one of the three keys is null or empty, whatever yookassaIntegrated says.
     */
    fun hasEmptyInfo(): Boolean {
        return shopId.isNullOrEmpty() || clientSecretKey.isNullOrEmpty() || mSdkKey.isNullOrEmpty()
    }
}
