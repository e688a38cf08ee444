/*
 * Stores pending-funds records in Realm and serves them as Rx streams or one-shot results. Reads
 * come in two forms: detached copies made with copyFromRealm, and live Realm-managed objects from
 * the methods ending in Realm. Query filters become Realm queries through
 * PendingFundsQueryParamsApplier.from before reaching the base-class observe and query helpers.
 * Writes run inside RealmUtils transaction helpers. createPendingFundsDto only builds a DTO
 * without inserting it, so storing it takes a separate call such as savePendingFunds.
 */
package ru.dalvozo.model.data.store.transactions.pendingfunds

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.kotlin.where
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.EntityNotFoundException
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.RealmUtils.completableTransaction
import ru.dalvozo.utils.db.RealmUtils.singleTransaction
import ru.dalvozo.utils.db.RealmUtils.transaction
import ru.dalvozo.utils.db.toRealmList
import org.joda.time.DateTime

class PendingFundsLocalStore(
    private val pendingFundsResponseMapper: PendingFundsResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<PendingFundsDtoRealm>(PendingFundsDtoRealm::class.java) {

    /**
     * Plain insert, unlike updatePendingFunds, which uses insertOrUpdate to overwrite a stored
     * record with the same primary key.
     */
    fun savePendingFunds(pendingFundsDtoRealm: PendingFundsDtoRealm): Completable =
        completableTransaction {
            it.insert(pendingFundsDtoRealm)
        }

    fun updatePendingFunds(updatedDto: PendingFundsDtoRealm): Completable =
        completableTransaction {
            it.insertOrUpdate(updatedDto)
        }

    /**
     * Maps every response and writes the whole list in one transaction. It runs synchronously and
     * returns nothing rather than a Completable. An empty list writes nothing.
     */
    fun savePendingFundsTransaction(pendingFunds: List<PendingFundsResponse>) {
        transaction { realm ->
            pendingFunds
                .map { pendingFundsResponseMapper.map(it) }
                .let { realm.insertOrUpdate(it) }
        }
    }

    /**
     * Copying detaches each emitted record from Realm, so subscribers can read it after the Realm
     * instance closes.
     */
    fun observePendingFunds(pendingFundsId: String) =
        observe(pendingFundsId).map { copyFromRealm(it) }

    /**
     * Emits managed objects, which stay live and are bound to the Realm instance and thread that
     * produced them.
     */
    fun observePendingFundsRealm(pendingFundsId: String) =
        observeRealm(pendingFundsId)

    fun observePendingFunds(queryParams: PendingFundsQueryParams) =
        observeAll(PendingFundsQueryParamsApplier.from(queryParams))
            .map { copyFromRealm(it) }

    /**
     * Same filter as observePendingFunds(queryParams), but the results are not copied out of
     * Realm.
     */
    fun observePendingFundsListRealm(queryParams: PendingFundsQueryParams): Flowable<List<PendingFundsDtoRealm>> =
        observeAllRealm(PendingFundsQueryParamsApplier.from(queryParams))
            .map { it }

    /**
     * A missing id throws inside the transaction, so the Single fails with EntityNotFoundException
     * instead of emitting null.
     */
    fun getPendingFunds(pendingFundsId: String) =
        singleTransaction { realm ->
            findById(pendingFundsId)?.let { realm.copyFromRealm(it) } ?: throw EntityNotFoundException()
        }

    fun getPendingFundsRealm(pendingFundsId: String) =
        singleTransaction { realm ->
            findById(pendingFundsId)?.let { it } ?: throw EntityNotFoundException()
        }

    /**
     * The query runs inside the transaction, and the results are copied in a following map step.
     */
    fun getPendingFundsList(queryParams: PendingFundsQueryParams) =
            singleTransaction { realm ->
                query(PendingFundsQueryParamsApplier.from(queryParams))
                    .findAll()
            }.map { copyFromRealm(it) }

    fun getPendingFundsListRealm(queryParams: PendingFundsQueryParams): Single<List<PendingFundsDtoRealm>> =
            singleTransaction { realm ->
                query(PendingFundsQueryParamsApplier.from(queryParams))
                    .findAll()
                    .let { it }

            }

    /**
     * Counts by loading the matching results and taking their size. No match gives 0.
     */
    fun getCount(queryParams: PendingFundsQueryParams): Single<Int> {
        return singleTransaction { realm ->
            query(PendingFundsQueryParamsApplier.from(queryParams))
                .findAll()
                .size
        }
    }

    /**
     * Takes the largest createdAt among records whose contractor-from id equals creatorId. For
     * values 1000 and 2500 it returns 2500. When nothing matches, max returns null and the result
     * falls back to 0L.
     */
    fun getLastCreatedDate(creatorId: String) =
        singleTransaction { realm ->
            realm.where<PendingFundsDtoRealm>()
                .equalTo(PendingFundsDtoRealm.FIELD_CONTRACTOR_FROM_ID, creatorId)
                .max("createdAt")
                ?.toLong() ?: 0L
        }

    /**
     * Resolves related objects by id inside a transaction. Any missing contractor or project
     * becomes null, and its id field becomes an empty string. Each call gets a fresh id and a
     * createdAt of the current time.
     */
    fun createPendingFundsDto(pendingFundsCreationInfo: PendingFundsCreationInfo): PendingFundsDtoRealm {
        return transaction { realm ->
            val company = RealmUtils.find(CompanyDtoRealm::class.java, prefs.userSession.companyId)
            val contractorTo = pendingFundsCreationInfo.contractorTo?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) }
            val contractorFrom = pendingFundsCreationInfo.contractorFrom?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) }
            val project = pendingFundsCreationInfo.project?.id?.let { RealmUtils.find(ProjectDtoRealm::class.java, it) }
            val tagIds = pendingFundsCreationInfo.tags.map { it.id }
            // tagIds keeps the requested ids, while tags holds whatever findByIds returns for
            // them.
            val tags = RealmUtils.findByIds(TagDtoRealm::class.java, tagIds)

            PendingFundsDtoRealm(
                id = IdUtils.createNewId(),
                amount = pendingFundsCreationInfo.amount,
                date = pendingFundsCreationInfo.date.millis,
                description = pendingFundsCreationInfo.description ?: "",
                contractorToId = pendingFundsCreationInfo.contractorTo?.id.orEmpty(),
                contractorFromId = pendingFundsCreationInfo.contractorFrom?.id.orEmpty(),
                companyId = prefs.userSession.companyId,
                projectId = pendingFundsCreationInfo.project?.id.orEmpty(),
                tagIds = tagIds.toRealmList(),
                createdAt = DateTime.now().millis,
                tags = tags.toRealmList(),
                contractorTo = contractorTo,
                contractorFrom = contractorFrom,
                company = company,
                project = project
            )
        }
    }

    /**
     * Changes the given DTO in place inside a transaction and returns that same object. Related
     * objects are taken straight from the creation info, with no lookup. Every edit also clears
     * the verifier and sets verificationStatus to 0, so a verified record loses its verification
     * when edited.
     */
    fun editPendingFundsDto(
        pendingFundsDto: PendingFundsDtoRealm,
        pendingFundsCreationInfo: PendingFundsCreationInfo
    ) : PendingFundsDtoRealm {
        return transaction {
            pendingFundsDto.apply {
                amount = pendingFundsCreationInfo.amount
                date = pendingFundsCreationInfo.date.millis
                description = pendingFundsCreationInfo.description ?: ""
                contractorFrom = pendingFundsCreationInfo.contractorFrom
                contractorFromId = pendingFundsCreationInfo.contractorFrom?.id ?: ""
                contractorTo = pendingFundsCreationInfo.contractorTo
                contractorToId = pendingFundsCreationInfo.contractorTo?.id ?: ""
                projectId = pendingFundsCreationInfo.project?.id ?: ""
                project = pendingFundsCreationInfo.project
                tagIds = pendingFundsCreationInfo.tags.map { it.id }.toRealmList()
                tags = pendingFundsCreationInfo.tags.toRealmList()
                updatedAt = DateTime.now().millis
                verifierContractorId = ""
                verifierContractor = null
                verificationStatus = 0
            }
        }
    }

    /**
     * For the CLIENT role, the verifier already on the record is kept and the verifierId argument
     * is ignored. For example, a record with verifier "a" and an argument of "x" keeps "a". Other
     * roles take verifierId. The contractor is then looked up by the chosen id and stored
     * alongside it, together with newStatus.id and a fresh updatedAt.
     */
    fun changeVerificationStatus(
        pendingFundsDto: PendingFundsDtoRealm,
        newStatus: VerificationStatus,
        verifierId: String
    ) : PendingFundsDtoRealm {
        return transaction {
            // Clients keep the verifier already assigned to the record
            val finalVerifierId = if (prefs.userSession.role == UserCompanyRole.CLIENT) {
                pendingFundsDto.verifierContractorId
            } else {
                verifierId
            }
            val verifierContractor = RealmUtils.find(ContractorDtoRealm::class.java, finalVerifierId)

            pendingFundsDto.apply {
                verificationStatus = newStatus.id
                verifierContractorId = finalVerifierId
                this.verifierContractor = verifierContractor
                updatedAt = DateTime.now().millis
            }
        }
    }
}
