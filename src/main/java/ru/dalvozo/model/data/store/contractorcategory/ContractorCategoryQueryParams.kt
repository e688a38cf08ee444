package ru.dalvozo.model.data.store.contractorcategory

/**
 * isDeleted defaults to false, so deleted records are left out unless asked for; a null or empty
 * value leaves its field unfiltered.
 */
data class ContractorCategoryQueryParams(
        val id: String? = null,
        val ids: List<String> = emptyList(),
        val isDeleted: Boolean = false,
        val companyId: String? = null
)
