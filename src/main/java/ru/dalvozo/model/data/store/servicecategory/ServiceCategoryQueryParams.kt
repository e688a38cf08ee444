package ru.dalvozo.model.data.store.servicecategory

/**
 * isDeleted defaults to false, so deleted records are left out unless asked for; a null or empty
 * value leaves its field unfiltered.
 */
data class ServiceCategoryQueryParams(
        val id: String? = null,
        val ids: List<String> = emptyList(),
        val isDeleted: Boolean = false,
        val companyId: String? = null
)
