/*
 * Maps a backend service category to an unmanaged Realm record with a plain Mapper, with no
 * transaction or lookups. A null title or companyId becomes an empty string.
 */
package ru.dalvozo.model.data.database.realm.servicecategory

import javax.inject.Inject
import ru.dalvozo.entity.service.ServiceCategoryResponse
import ru.dalvozo.utils.mapper.Mapper

class ServiceCategoryResponseMapper @Inject constructor() : Mapper<ServiceCategoryResponse, ServiceCategoryDtoRealm> {

    override fun map(from: ServiceCategoryResponse) = ServiceCategoryDtoRealm(
        id = from.id,
        title = from.title.orEmpty(),
        position = from.position,
        companyId = from.companyId.orEmpty(),
        isDeleted = from.isDeleted
    )
}
