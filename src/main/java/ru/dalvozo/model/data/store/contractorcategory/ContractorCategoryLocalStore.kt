/*
 * Stores contractor categories and reads them back as detached copies, filtered by
 * ContractorCategoryQueryParamsApplier.
 */
package ru.dalvozo.model.data.store.contractorcategory

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoMapperRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

/**
 * Categories arrive already as ContractorCategory models and are converted with the mapper's
 * mapperFrom() before storing.
 */
class ContractorCategoryLocalStore(
    private val contractorCategoryDtoMapperRealm: ContractorCategoryDtoMapperRealm
) : BaseLocalStore<ContractorCategoryDtoRealm>(ContractorCategoryDtoRealm::class.java) {

    /**
     * Returns copies detached with copyFromRealm; with the default params, categories marked
     * deleted are left out.
     */
    fun getCategories(queryParams: ContractorCategoryQueryParams): Single<List<ContractorCategoryDtoRealm>> =
        getItems(ContractorCategoryQueryParamsApplier.from(queryParams))

    /**
     * Stores the company's categories in one transaction, replacing the stored ones.
     */
    fun saveCategories(categories: List<ContractorCategory>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(categories.map { contractorCategoryDtoMapperRealm.mapperFrom().map(it) })
        }
}
