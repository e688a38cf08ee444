/*
 * Stores a payment in Realm with both the raw ids and the linked records they name. Because every
 * constructor parameter has a default, the class has the no-argument constructor Realm requires.
 * The members convert the stored int status to VerificationStatus and test a payment against a
 * search query or a list filter.
 */
package ru.dalvozo.model.data.database.realm.transactions.payment

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.model.data.database.realm.transactions.isConfirmed
import ru.dalvozo.model.data.database.realm.transactions.isTransactionFilterMatched
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * Money the sender paid the receiver; receiverType 0 pays into the receiver's own wallet, any
 * other value into its working wallet (a partner payment).
 */
open class PaymentDtoRealm(
    @PrimaryKey
    var id: String = "",
    var companyId: String = "",
    var description: String = "",
    var date: Long = 0L,
    var creatorId: String = "",
    var amount: Double = 0.0,
    var senderId: String = "",
    var receiverId: String = "",
    var receiverType: Int = 0,
    var projectId: String = "",
    var isDeleted: Boolean = false,
    var createdAt: Long = 0L,
    var updatedAt: Long? = null,
    var verificationStatus: Int = 0,
    var verifierContractorId: String = "",
    var tagIds: RealmList<String> = RealmList(),
    var imageRemoteIds: RealmList<String> = RealmList(),
    var imageLocalIds: RealmList<String> = RealmList(),
    var company: CompanyDtoRealm? = null,
    var creator: ContractorDtoRealm? = null,
    var project: ProjectDtoRealm? = null,
    var receiver: ContractorDtoRealm? = null,
    var sender: ContractorDtoRealm? = null,
    var verifierContractor: ContractorDtoRealm? = null,
    var tags: RealmList<TagDtoRealm> = RealmList()
) : RealmObject(), BaseTransaction {

    /**
     * Each derived property below converts the int again on every call; nothing is cached.
     */
    fun getVerificationStatusEnum(): VerificationStatus = VerificationStatus.getStatus(verificationStatus)

    val isConfirmedTransaction: Boolean
        get() = getVerificationStatusEnum().isConfirmed()

    val isPartnerPayment: Boolean
        get() = receiverType != 0

    /**
     * Only NOT_VERIFIED counts as pending.
     */
    fun hasPendingVerification(): Boolean = getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED

    /**
     * This compares the stored string exactly, so a payment with no project (projectId "") matches
     * only an empty argument.
     */
    override fun isProjectTransaction(projectId: String): Boolean = this.projectId == projectId

    /**
     * A null query matches every payment. Otherwise the text is sought, ignoring case, in the
     * sender's and receiver's names as seen by query.session, in the description, and in
     * amount.toString(). For example, 1500.0 prints as "1500.0", so "1500" matches, but 10000000.0
     * prints as "1.0E7".
     */
    fun isQueryMatched(query: TransactionQuery?): Boolean = query == null ||
            sender.nameFor(query.session).containsIgnoreCase(query.query) ||
            receiver.nameFor(query.session).containsIgnoreCase(query.query) ||
            description.containsIgnoreCase(query.query) ||
            amount.toString().containsIgnoreCase(query.query)

    /**
     * The project check is handed over as a reference to isProjectTransaction.
     */
    fun isFilterMatched(filter: TransactionFilter?): Boolean = isTransactionFilterMatched(
        filter, TransactionFilterType.PAYMENT, date, tagIds, null, getVerificationStatusEnum(), ::isProjectTransaction
    )

    /**
     * These strings must equal the property names, because Realm resolves query fields by name at
     * run time.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_CREATOR_ID = "creatorId"
    }
}
