/*
 * Pairs a service category with its expanded state, which starts collapsed.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist

import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm

data class ExpandableServiceCategoryInfo(
		val serviceCategory: ServiceCategoryDtoRealm,
		var isExpanded: Boolean = false)
