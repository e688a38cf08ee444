/*
 * Pairs a category with a changeable expanded flag. Equality and hash use both, so toggling the
 * flag changes equality.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist

import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm

class ExpandableServiceCategoryInfo(
    val serviceCategory: ServiceCategoryDtoRealm,
    var isExpanded: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExpandableServiceCategoryInfo) return false
        return serviceCategory == other.serviceCategory &&
            isExpanded == other.isExpanded
    }

    override fun hashCode(): Int {
        // For example, an expanded category hashes to its category hash times 31, plus 1.
        return serviceCategory.hashCode() * 31 + (if (isExpanded) 1 else 0)
    }

    override fun toString(): String {
        return "ExpandableServiceCategoryInfo(serviceCategory=$serviceCategory, isExpanded=$isExpanded)"
    }

}
