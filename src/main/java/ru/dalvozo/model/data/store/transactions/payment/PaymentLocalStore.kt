/*
 * Keeps payments in the local Realm database through BaseLocalStore's generic methods and builds
 * new payments from the creation form. A backend batch goes through PaymentResponseMapper in one
 * transaction, with no child records cleared first. Every read, observer and count builds a fresh
 * PaymentQueryParamsApplier from its PaymentQueryParams. createPaymentDto reads the user session
 * from Prefs and looks up the linked company, contractors, project and tags, and savePayment then
 * inserts the result, so the two are called in that order.
 */
package ru.dalvozo.model.data.store.transactions.payment

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper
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
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class PaymentLocalStore(
    private val paymentResponseMapper: PaymentResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<PaymentDtoRealm>(PaymentDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun savePayments(payments: List<PaymentResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(payments.map { paymentResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; createPaymentDto always gives a new id, so the
     * payment it builds is not yet stored.
     */
    fun savePayment(payment: PaymentDtoRealm): Completable =
        completableTransaction { it.insert(payment) }

    fun updatePayment(payment: PaymentDtoRealm): Completable = saveItem(payment)

    fun getPayment(id: String): Single<PaymentDtoRealm> = getItem(id)

    fun getPaymentRealm(id: String): Single<PaymentDtoRealm> = getItemRealm(id)

    fun getPayments(queryParams: PaymentQueryParams): Single<List<PaymentDtoRealm>> =
        getItems(PaymentQueryParamsApplier.from(queryParams))

    fun getPaymentsRealm(queryParams: PaymentQueryParams): Single<List<PaymentDtoRealm>> =
        getItemsRealm(PaymentQueryParamsApplier.from(queryParams))

    /**
     * The ...Realm twin below skips the copyFromRealm step and hands on observeRealm's emissions
     * as they come.
     */
    fun observePayment(id: String): Flowable<PaymentDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observePaymentRealm(id: String): Flowable<PaymentDtoRealm> = observeRealm(id)

    fun observePayments(queryParams: PaymentQueryParams): Flowable<List<PaymentDtoRealm>> =
        observeAll(PaymentQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observePaymentsRealm(queryParams: PaymentQueryParams): Flowable<List<PaymentDtoRealm>> =
        observeAllRealm(PaymentQueryParamsApplier.from(queryParams))

    /**
     * Built from the same applier as getPayments, so it counts under the same filter, isDeleted
     * included.
     */
    fun getCount(queryParams: PaymentQueryParams): Single<Int> =
        countItems(PaymentQueryParamsApplier.from(queryParams))

    /**
     * Builds a new payment of the session's company from the form, linked to the stored records;
     * the session's user is its creator. It is stored by savePayment.
     */
    fun createPaymentDto(info: PaymentCreationInfo): PaymentDtoRealm = RealmUtils.transaction {
        // The session gives both the company and the creator, so a payment is always recorded as
        // made by the signed-in user.
        val session = prefs.userSession
        val projectId = info.project?.id.orEmpty()
        // The company tag, when given, is added to the chosen tags, and distinct keeps an id that
        // is already there from being counted twice. For example, tags a and b with company tag b
        // give [a, b].
        val tagIds = (info.tags + listOfNotNull(info.companyTag)).map { it.id }.distinct()
        // Both the ids and the links to sender, receiver and project come from the form. The ids
        // are blank when a contractor or project is missing, while the sender and receiver links
        // are then null. verificationStatus looks only at the manager of info.project.
        PaymentDtoRealm(
            id = IdUtils.createNewId(),
            companyId = session.companyId,
            description = info.description.orEmpty(),
            date = info.date.millis,
            creatorId = session.userId,
            amount = info.amount,
            senderId = info.contractorFrom?.id.orEmpty(),
            receiverId = info.contractorTo?.id.orEmpty(),
            // The wallet the money goes into: 0 the receiver's own, 1 the working one.
            receiverType = info.contractorToWallet.type,
            projectId = projectId,
            createdAt = DateTime.now().millis,
            verificationStatus = VerificationStatus.recordedBy(session, info.project?.managerId).id,
            tagIds = tagIds.toRealmList(),
            company = RealmUtils.find(CompanyDtoRealm::class.java, session.companyId),
            creator = RealmUtils.find(ContractorDtoRealm::class.java, session.userId),
            project = RealmUtils.find(ProjectDtoRealm::class.java, projectId),
            receiver = info.contractorTo?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) },
            sender = info.contractorFrom?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) },
            tags = RealmUtils.findByIds(TagDtoRealm::class.java, tagIds).toRealmList()
        )
    }
}
