package ru.dalvozo.entity.fns

/**
 * Which register a found contractor comes from: a legal entity or an individual entrepreneur.
 */
enum class FnsContractorType {
    LEGAL_ENTITY,
    INDIVIDUAL_ENTREPRENEUR
}
