/*
 * Puts a payment record on the shared transaction card. The sender is the paying side and the
 * receiver the receiving side. On a contractor's list, the amount shows "-" when that contractor
 * sent it and "+" when it received it. Parts this class does not override, such as bill, tax and
 * QR, stay hidden through the base class defaults. Photos count when either remote or local image
 * ids exist. Search and filter checks go to the payment record.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

/**
 * A payment from its sender to its receiver.
 */
class PaymentTransactionInfoViewItem(
    val payment: PaymentDtoRealm,
    onPaymentClick: (PaymentDtoRealm) -> Unit,
    private val userSession: UserSession,
    cardType: TransactionCardType
) : TransactionInfoViewItem(cardType, { onPaymentClick(payment) }) {

    // Read once, when the item is built, so a later change to the payment record does not reach
    // these values. The getters below read the record each time they are called.
    override val id: String = payment.id
    override val date: Long = payment.date
    override val amount: Double = payment.amount
    override val payerId: String? = payment.senderId
    override val receiverId: String? = payment.receiverId
    override val status: VerificationStatus = payment.getVerificationStatusEnum()
    override val nameRes: Int = R.string.label_transaction_payment
    override val colorRes: Int = R.color.colorPayment
    override val colorDrawableRes: Int = R.drawable.bg_transaction_payment

    override fun getDescription(): TextSource =
        if (payment.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(payment.description)

    override fun getProjectName(): TextSource = labelled(R.string.label_transaction_project, payment.project?.name)

    override fun getContractorFrom(): TextSource = labelled(R.string.label_transaction_from, payment.sender.nameFor(userSession))

    override fun getContractorTo(): TextSource = labelled(R.string.label_transaction_to, payment.receiver.nameFor(userSession))

    override fun hasPhotos(): Boolean = payment.imageRemoteIds.isNotEmpty() || payment.imageLocalIds.isNotEmpty()

    override fun isMatched(query: String): Boolean = payment.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = payment.isFilterMatched(filter)
}
