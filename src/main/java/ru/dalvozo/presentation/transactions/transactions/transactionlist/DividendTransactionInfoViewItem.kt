/*
 * Fits a stored dividend into the common transaction card: id, date, amount and status come from
 * the dividend, its creator stands as payer and its staff member as receiver, and the card click
 * calls onDividendClick with this dividend. The texts name creator and staff through nameFor with
 * the session, and search and filtering are left to the dividend's own matchers.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

/**
 * A dividend paid out of the company to a partner, its staff member.
 */
class DividendTransactionInfoViewItem(
    val dividend: DividendDtoRealm,
    onDividendClick: (DividendDtoRealm) -> Unit,
    private val userSession: UserSession,
    cardType: TransactionCardType = TransactionCardType.HISTORY
) : TransactionInfoViewItem(cardType, { onDividendClick(dividend) }) {

    // Read once when the item is built; the text getters below read the dividend on each call.
    override val id: String = dividend.id
    override val date: Long = dividend.date
    override val amount: Double = dividend.amount
    override val payerId: String? = dividend.creatorId
    override val receiverId: String? = dividend.staffId
    override val status: VerificationStatus = dividend.getVerificationStatus()
    override val nameRes: Int = R.string.label_transaction_dividend
    override val colorRes: Int = R.color.colorPositive
    override val colorDrawableRes: Int = R.drawable.bg_transaction_dividend

    // An empty description hides the line instead of showing a blank one.
    override fun getDescription(): TextSource =
        if (dividend.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(dividend.description)

    // Dividends carry no project, so the project line is always hidden.
    override fun getProjectName(): TextSource = TextSourceFabric.HIDE

    override fun getContractorFrom(): TextSource = labelled(R.string.label_transaction_from, dividend.creator.nameFor(userSession))

    override fun getContractorTo(): TextSource = labelled(R.string.label_transaction_to, dividend.staff.nameFor(userSession))

    // The query pairs the typed text with the session for the dividend's own matcher.
    override fun isMatched(query: String): Boolean = dividend.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = dividend.isFilterMatched(filter)
}
