/*
 * Keeps incomes in the local Realm database through BaseLocalStore's generic methods and builds
 * new incomes from the creation form. Before a backend batch goes through IncomeResponseMapper,
 * the dividend receivers of each income already stored are deleted. Every read, observer and count
 * builds a fresh IncomeQueryParamsApplier from its IncomeQueryParams. createIncomeDto reads the
 * user session from Prefs and looks up the linked company, contractors, project and tags, and
 * saveIncome then inserts the result, so the two are called in that order.
 */
package ru.dalvozo.model.data.store.transactions.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import org.joda.time.DateTime
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.entity.transaction.income.IncomeCreationInfo
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class IncomeLocalStore(
    private val incomeResponseMapper: IncomeResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<IncomeDtoRealm>(IncomeDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveIncomes(incomes: List<IncomeResponse>): Completable =
        completableTransaction { realm ->
            // Shares have no key of their own: those of a stored income go before it is replaced.
            incomes.mapNotNull { findById(it.id) }.forEach { stored ->
                stored.incomeDividendReceivers.toList().forEach { it.deleteFromRealm() }
            }
            // This runs only after the old shares are deleted, so a replaced income keeps just the
            // receivers its mapped response brings. The toList above snapshots the live list
            // first, because deleting a share also takes it out of that list while the loop is
            // still walking it.
            realm.insertOrUpdate(incomes.map { incomeResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; createIncomeDto always gives a new id, so the income
     * it builds is not yet stored.
     */
    fun saveIncome(income: IncomeDtoRealm): Completable =
        completableTransaction { it.insert(income) }

    fun updateIncome(income: IncomeDtoRealm): Completable = saveItem(income)

    fun getIncome(id: String): Single<IncomeDtoRealm> = getItem(id)

    fun getIncomeRealm(id: String): Single<IncomeDtoRealm> = getItemRealm(id)

    fun getIncomes(queryParams: IncomeQueryParams): Single<List<IncomeDtoRealm>> =
        getItems(IncomeQueryParamsApplier.from(queryParams))

    fun getIncomesRealm(queryParams: IncomeQueryParams): Single<List<IncomeDtoRealm>> =
        getItemsRealm(IncomeQueryParamsApplier.from(queryParams))

    fun observeIncome(id: String): Flowable<IncomeDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeIncomeRealm(id: String): Flowable<IncomeDtoRealm> = observeRealm(id)

    fun observeIncomes(queryParams: IncomeQueryParams): Flowable<List<IncomeDtoRealm>> =
        observeAll(IncomeQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeIncomesRealm(queryParams: IncomeQueryParams): Flowable<List<IncomeDtoRealm>> =
        observeAllRealm(IncomeQueryParamsApplier.from(queryParams))

    fun getCount(queryParams: IncomeQueryParams): Single<Int> =
        countItems(IncomeQueryParamsApplier.from(queryParams))

    /**
     * Builds a new income of the session's company from the form, linked to the stored records;
     * the session's user is its creator and the project's shares come as its receivers. It is
     * stored by saveIncome.
     */
    fun createIncomeDto(info: IncomeCreationInfo): IncomeDtoRealm = RealmUtils.transaction {
        val session = prefs.userSession
        // With no selected project, projectId is blank. The project link below is still looked up
        // with that blank id.
        val projectId = info.selectedProject?.id.orEmpty()
        val tagIds = info.tags.map { it.id }
        // date is the day chosen on the form, while createdAt is the moment of building.
        // verificationStatus takes the manager of the selected project, or else the manager of the
        // project behind the selected project tag. The payer link is looked up only when a
        // contractorFrom is given, and stays null otherwise.
        IncomeDtoRealm(
            id = IdUtils.createNewId(),
            description = info.description.orEmpty(),
            projectId = projectId,
            amount = info.amount,
            creatorId = session.userId,
            companyId = session.companyId,
            payerId = info.contractorFrom?.id.orEmpty(),
            date = info.date.millis,
            createdAt = DateTime.now().millis,
            verificationStatus = VerificationStatus.recordedBy(session, (info.selectedProject ?: info.selectedProjectTag?.project)?.managerId).id,
            tagIds = tagIds.toRealmList(),
            company = RealmUtils.find(CompanyDtoRealm::class.java, session.companyId),
            creator = RealmUtils.find(ContractorDtoRealm::class.java, session.userId),
            payer = info.contractorFrom?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) },
            project = RealmUtils.find(ProjectDtoRealm::class.java, projectId),
            tags = RealmUtils.findByIds(TagDtoRealm::class.java, tagIds).toRealmList()
        ).apply {
            // The receivers from the form are changed in place rather than copied, so the caller's
            // objects come out with amounts set and linked to this income.
            incomeDividendReceivers = info.incomeDividendReceivers.map { receiver ->
                receiver.also {
                    // amount here is the new income's own amount, taken from info.amount. For
                    // example, 5000 with a percent of 30 gives 5000 * 30 / 100 = 1500.
                    it.amount = amount * it.percent / 100
                    // The back link lets each share reach its income; saveIncomes later finds
                    // these shares through the stored income's list.
                    it.income = this
                }
            }.toRealmList()
        }
    }
}
