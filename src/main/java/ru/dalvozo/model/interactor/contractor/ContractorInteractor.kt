/*
 * Declares the contractor operations the app uses: one-off and live reads of one contractor or the
 * whole list, a refresh from the server, creating, editing and removing, and reading contractor
 * categories.
 */
package ru.dalvozo.model.interactor.contractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo

/**
 * The contractors of the session's company.
 */
interface ContractorInteractor {

    fun getContractorRealm(contractorId: String): Single<ContractorDtoRealm>

    /** The company's contractors. */
    fun getContractors(): Single<List<ContractorDtoRealm>>

    fun observeContractorRealm(contractorId: String): Flowable<ContractorDtoRealm>

    /** The company's contractors that are not deleted, again after each change. */
    fun observeContractors(): Flowable<List<ContractorDtoRealm>>

    /**
     * In ContractorInteractorImpl the time goes, with the session's company id, to a repository
     * refresh covering both contractors and their categories.
     */
    fun refreshContractors(lastRefreshTime: Long): Completable

    fun createContractor(info: ContractorCreatingInfo): Completable

    fun editContractor(info: ContractorCreatingInfo): Completable

    fun removeContractor(contractorId: String): Completable

    fun getContractorCategories(): Single<List<ContractorCategoryDtoRealm>>
}
