/*
 * Search result list where each item maps string keys to by-INN contractor records.
 */
package ru.dalvozo.entity.fns

data class SearchByInnFnsResponse(
    val items: List<Map<String, FnsContractorByInnResponse>>,
)
