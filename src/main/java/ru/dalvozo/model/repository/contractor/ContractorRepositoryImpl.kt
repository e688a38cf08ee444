/*
 * Implements ContractorRepository over the Group101Api server and two local stores, one for
 * contractors and one for categories. Reads and observations pass straight to the local stores.
 * Sync downloads contractors and categories side by side and saves each result locally. Create,
 * edit, avatar change and removal each call the server first and chain the local save or update
 * with andThen. The local step therefore runs only after the server call completes, and it is
 * skipped when that call fails.
 */
package ru.dalvozo.model.repository.contractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.toCreateRequest
import ru.dalvozo.model.data.database.realm.contractor.updateWithCreationInfo
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore
import ru.dalvozo.model.data.store.contractor.ContractorQueryParams
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryQueryParams
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import timber.log.Timber

/**
 * Holds no state of its own; every method builds a new Rx chain over the three injected
 * collaborators, and nothing runs until that chain is subscribed.
 */
@Singleton
class ContractorRepositoryImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val contractorLocalStore: ContractorLocalStore,
    private val contractorCategoryLocalStore: ContractorCategoryLocalStore
) : ContractorRepository {

    override fun getContractorRealm(contractorId: String): Single<ContractorDtoRealm> {
        return contractorLocalStore.getContractorRealm(contractorId)
    }

    override fun getContractor(contractorId: String): Single<ContractorDtoRealm> {
        return contractorLocalStore.getContractor(contractorId)
    }

    override fun getContractors(contractorQueryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>> {
        return contractorLocalStore.getContractors(contractorQueryParams)
    }

    override fun getContractorsAsync(contractorQueryParams: ContractorQueryParams): List<ContractorDtoRealm> {
        return contractorLocalStore.getContractorsAsync(contractorQueryParams)
    }

    override fun getContractorsRealm(contractorQueryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>> {
        return contractorLocalStore.getContractorsRealm(contractorQueryParams)
    }

    override fun getContractorCategories(contractorCategoryQueryParams: ContractorCategoryQueryParams): Single<List<ContractorCategoryDtoRealm>> {
        return contractorCategoryLocalStore.getCategories(contractorCategoryQueryParams)
    }

    override fun observeContractor(contractorId: String): Flowable<ContractorDtoRealm> {
        return contractorLocalStore.observeContractor(contractorId)
    }

    override fun observeContractorRealm(contractorId: String): Flowable<ContractorDtoRealm> {
        return contractorLocalStore.observeContractorRealm(contractorId)
    }

    override fun observeContractors(contractorQueryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>> {
        return contractorLocalStore.observeContractors(contractorQueryParams)
    }

    override fun observeContractorsRealm(contractorQueryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>> {
        return contractorLocalStore.observeContractorsRealm(contractorQueryParams)
    }

    /**
     * mergeArray subscribes to both refreshes and completes only when both have completed. If
     * either fails, the merged Completable fails and the other branch is disposed. Each branch
     * logs when it finishes.
     */
    override fun refreshContractorsAndCategories(companyId: String, lastUpdate: Long): Completable {
        return Completable.mergeArray(
            refreshCategories(companyId, lastUpdate)
                .doOnComplete { Timber.e("RefreshRealm contractor categories") },
            refreshContractors(companyId, lastUpdate)
                .doOnComplete { Timber.e("RefreshRealm contractors") }
        )
    }

    override fun createContractor(info: ContractorCreatingInfo): Completable {
        // fromCallable delays building the dto until subscription, so it is built on the
        // subscribing thread. observeOn then moves the server request and the local save onto the
        // io scheduler. The save waits for the create request, so the dto is stored only if the
        // server accepted it.
        return Single.fromCallable { contractorLocalStore.createContractorDto(info) }
            .observeOn(Schedulers.io())
            .flatMapCompletable { dto ->
                group101Api.createContractor(dto.toCreateRequest())
                    .andThen(contractorLocalStore.saveContractor(dto))
            }
    }

    override fun editContractor(contractorCreatingInfo: ContractorCreatingInfo): Completable {
        // Starts from the stored contractor and merges the form data into it with
        // updateWithCreationInfo. The merged dto is used for both the server request and the later
        // local update, so the two stay the same.
        return contractorLocalStore.getContractor(contractorCreatingInfo.id)
            .map { it.updateWithCreationInfo(contractorCreatingInfo) }
            .observeOn(Schedulers.io())
            .flatMapCompletable { updatedDto ->
                Single.fromCallable { updatedDto.toCreateRequest() }
                    .flatMapCompletable { request ->
                        // The user's own contractor is also updated through the current-contractor endpoint
                        (if (contractorCreatingInfo.isOwnContractor) {
                            // The two server calls run one after another. If editCurrentContractor
                            // fails, editContractor is not sent and the local update is skipped.
                            group101Api.editCurrentContractor(request)
                                .andThen(group101Api.editContractor(contractorCreatingInfo.id, request))
                        } else {
                            group101Api.editContractor(contractorCreatingInfo.id, request)
                        })
                    }
                    .andThen(contractorLocalStore.updateContractor(updatedDto))
            }
    }

    override fun editContractorAvatar(avatar: MultipartBody.Part, contractorId: String): Completable {
        // Uploads the avatar first, then copies only the avatar value from the server response
        // onto the stored contractor and saves it. Unlike edit, there is no observeOn here, so the
        // work stays on whatever thread the api and store use.
        return group101Api.editContractorAvatar(avatar)
            .flatMapCompletable { contractorResponse ->
                contractorLocalStore.getContractor(contractorId)
                    .map {
                        it.avatar = contractorResponse.avatar
                        it
                    }
                    .flatMapCompletable {
                        contractorLocalStore.updateContractor(it)
                    }
            }
    }

    // Soft delete: the contractor is flagged as deleted and the change is sent to the server
    override fun removeContractor(contractorId: String): Completable {
        // Sends the whole contractor through the ordinary edit endpoint with isDeleted set, not
        // through a dedicated delete call. The local copy is updated only after that request
        // completes.
        return contractorLocalStore.getContractor(contractorId)
            .map {
                it.isDeleted = true
                it
            }
            .flatMapCompletable { updatedDto ->
                Single.fromCallable { updatedDto.toCreateRequest() }
                    .flatMapCompletable { request ->
                        group101Api.editContractor(contractorId, request)
                    }
                    .andThen(contractorLocalStore.updateContractor(updatedDto))
            }
    }

    override fun removeContractors(contractorQueryParams: ContractorQueryParams): Completable {
        // Works only on the local store; no server request is made, unlike removeContractor.
        return contractorLocalStore.removeContractors(contractorQueryParams)
    }

    private fun refreshContractors(companyId: String, lastUpdate: Long): Completable {
        // Hands each downloaded batch to saveContractors. Errors from the request or the save
        // propagate to refreshContractorsAndCategories.
        return group101Api.getContractors(companyId, lastUpdate)
            .flatMapCompletable { contractorLocalStore.saveContractors(it) }
    }

    private fun refreshCategories(companyId: String, lastUpdate: Long): Completable {
        // Unlike refreshContractors, the category request takes no lastUpdate, so it receives only
        // companyId.
        return group101Api.getContractorCategories(companyId)
            .flatMapCompletable { contractorCategoryLocalStore.saveCategories(it) }
    }
}
