/*
 * Routes contractor calls to ContractorRepository. Calls that concern the whole company read the
 * user session first and build query params from its company id, while calls on one contractor
 * pass the id straight through. Editing is a chain of two requests: the form, then an optional
 * avatar upload.
 */
package ru.dalvozo.model.interactor.contractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.store.contractor.ContractorQueryParams
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.repository.contractor.ContractorRepository
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo

@Singleton
class ContractorInteractorImpl @Inject constructor(
    private val contractorRepository: ContractorRepository,
    private val sessionInteractor: SessionInteractor
) : ContractorInteractor {

    override fun getContractorRealm(contractorId: String): Single<ContractorDtoRealm> =
        contractorRepository.getContractorRealm(contractorId)

    /**
     * The session is read once per subscription, and its company id filters the list.
     */
    override fun getContractors(): Single<List<ContractorDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { contractorRepository.getContractorsRealm(ContractorQueryParams(companyId = it.companyId)) }

    override fun observeContractorRealm(contractorId: String): Flowable<ContractorDtoRealm> =
        contractorRepository.observeContractorRealm(contractorId)

    override fun observeContractors(): Flowable<List<ContractorDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { contractorRepository.observeContractorsRealm(ContractorQueryParams(companyId = it.companyId)) }

    /**
     * Refreshes both contractors and their categories, not contractors alone.
     */
    override fun refreshContractors(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { contractorRepository.refreshContractorsAndCategories(it.companyId, lastRefreshTime) }

    override fun createContractor(info: ContractorCreatingInfo): Completable =
        contractorRepository.createContractor(info)

    /**
     * A new avatar, a cropped photo in a file of the app, goes up after the rest of the form.
     */
    override fun editContractor(info: ContractorCreatingInfo): Completable =
        contractorRepository.editContractor(info)
            .andThen(Completable.defer {
                // Deferred so the avatar is read only after the form edit succeeds; with no avatar
                // or no path the chain completes here with just the form saved.
                val avatar = info.avatar?.path?.let(::File) ?: return@defer Completable.complete()
                // The file goes as a multipart form part named "avatar", under its own file name,
                // with the image/jpeg media type.
                val part = MultipartBody.Part.createFormData(
                    "avatar", avatar.name, RequestBody.create(MediaType.parse("image/jpeg"), avatar)
                )
                // Uploaded as its own request, keyed by the contractor id from the form.
                contractorRepository.editContractorAvatar(part, info.id)
            })

    override fun removeContractor(contractorId: String): Completable =
        contractorRepository.removeContractor(contractorId)

    /**
     * Categories are filtered by the session's company id, like the contractor list.
     */
    override fun getContractorCategories(): Single<List<ContractorCategoryDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { contractorRepository.getContractorCategories(ContractorCategoryQueryParams(companyId = it.companyId)) }
}
