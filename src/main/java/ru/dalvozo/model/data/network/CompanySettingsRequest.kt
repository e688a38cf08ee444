package ru.dalvozo.model.data.network

/**
 * Partners and bills to add to a company's own.
 */
data class CompanySettingsRequest(
    val partners: List<String>,
    val bills: List<String>
)
