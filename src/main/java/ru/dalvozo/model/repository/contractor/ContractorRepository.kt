/*
 * Declares how contractors and their categories are read, watched, synced and changed. One-shot
 * reads return a Single, continuous reads return a Flowable, and sync and writes return a
 * Completable. One query returns its list directly instead of through Rx. Callers subscribe to get
 * results and to start any work.
 */
package ru.dalvozo.model.repository.contractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.store.contractor.ContractorQueryParams
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryQueryParams
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo

interface ContractorRepository {

    fun getContractorRealm(contractorId: String): Single<ContractorDtoRealm>

    fun getContractor(contractorId: String): Single<ContractorDtoRealm>

    fun getContractors(contractorQueryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>>

    /**
     * This query returns a plain List rather than a Single, so the result is ready when the call
     * returns, on the caller's thread.
     */
    fun getContractorsAsync(contractorQueryParams: ContractorQueryParams): List<ContractorDtoRealm>

    fun getContractorsRealm(contractorQueryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>>

    fun getContractorCategories(contractorCategoryQueryParams: ContractorCategoryQueryParams): Single<List<ContractorCategoryDtoRealm>>

    fun observeContractor(contractorId: String): Flowable<ContractorDtoRealm>

    fun observeContractorRealm(contractorId: String): Flowable<ContractorDtoRealm>

    fun observeContractors(contractorQueryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>>

    fun observeContractorsRealm(contractorQueryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>>

    /**
     * In ContractorRepositoryImpl this completes only after both contractors and categories have
     * been fetched and saved, and lastUpdate is used only for contractors.
     */
    fun refreshContractorsAndCategories(companyId: String, lastUpdate: Long): Completable

    fun createContractor(info: ContractorCreatingInfo): Completable

    fun editContractor(contractorCreatingInfo: ContractorCreatingInfo): Completable

    fun editContractorAvatar(avatar: MultipartBody.Part, contractorId: String): Completable

    /**
     * In the implementation this is a soft delete sent to the server, while removeContractors
     * below only touches the local store.
     */
    fun removeContractor(id: String): Completable

    fun removeContractors(contractorQueryParams: ContractorQueryParams): Completable
}
