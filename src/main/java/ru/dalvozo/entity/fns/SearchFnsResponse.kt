/*
 * Search result list where each item maps string keys to contractor records.
 */
package ru.dalvozo.entity.fns

data class SearchFnsResponse(
    val items: List<Map<String, FnsContractorResponse>>,
)
