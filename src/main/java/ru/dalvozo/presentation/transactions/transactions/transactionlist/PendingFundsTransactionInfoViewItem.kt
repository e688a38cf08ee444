/*
 * Puts a pending-funds record on the shared transaction card. When the base class signs the
 * amount, contractorFrom is the paying side and contractorTo the receiving side. The card type
 * defaults to HISTORY, which has no contractorId. Unless a caller passes another type, the amount
 * shows no sign and uses this type's own colour. The tap lambda captures the record for
 * onPendingFundsClick. Search and filter checks go to the record.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

/**
 * Money one contractor holds for another until it is passed on.
 */
class PendingFundsTransactionInfoViewItem(
    val pendingFunds: PendingFundsDtoRealm,
    onPendingFundsClick: (PendingFundsDtoRealm) -> Unit,
    private val userSession: UserSession,
    cardType: TransactionCardType = TransactionCardType.HISTORY
) : TransactionInfoViewItem(cardType, { onPendingFundsClick(pendingFunds) }) {

    // These values are read once, when the item is built. Changing the record afterwards leaves
    // them as they were until a new item is made.
    override val id: String = pendingFunds.id
    override val date: Long = pendingFunds.date
    override val amount: Double = pendingFunds.amount
    override val payerId: String? = pendingFunds.contractorFromId
    override val receiverId: String? = pendingFunds.contractorToId
    override val status: VerificationStatus = pendingFunds.getVerificationStatusEnum()
    override val nameRes: Int = R.string.label_transaction_pending_funds
    override val colorRes: Int = R.color.colorPendingFunds
    override val colorDrawableRes: Int = R.drawable.bg_transaction_pending_funds

    override fun getDescription(): TextSource =
        if (pendingFunds.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(pendingFunds.description)

    override fun getProjectName(): TextSource = labelled(R.string.label_transaction_project, pendingFunds.project?.name)

    // Both names go through nameFor with the session. labelled hides the row if a name comes back
    // null or empty.
    override fun getContractorFrom(): TextSource =
        labelled(R.string.label_transaction_from, pendingFunds.contractorFrom.nameFor(userSession))

    override fun getContractorTo(): TextSource =
        labelled(R.string.label_transaction_to, pendingFunds.contractorTo.nameFor(userSession))

    // Either remote or local image ids count as photos.
    override fun hasPhotos(): Boolean = pendingFunds.imageRemoteIds.isNotEmpty() || pendingFunds.imageLocalIds.isNotEmpty()

    override fun isMatched(query: String): Boolean = pendingFunds.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = pendingFunds.isFilterMatched(filter)
}
