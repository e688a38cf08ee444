/*
 * Puts an income record on the shared transaction card by filling in TransactionInfoViewItem's
 * abstract values and text getters. The base class turns those values into the signed amount, its
 * colour and the status icon. The payer is the paying side and the creator the receiving side, so
 * on the creator's list the amount shows "+". The click lambda passed to the base class captures
 * this income, so a tap on the card calls onIncomeClick with it.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

/**
 * An income: the payer's money, recorded by its creator.
 */
class IncomeTransactionInfoViewItem(
    val income: IncomeDtoRealm,
    cardType: TransactionCardType,
    onIncomeClick: (IncomeDtoRealm) -> Unit,
    private val userSession: UserSession
) : TransactionInfoViewItem(cardType, { onIncomeClick(income) }) {

    // These values are read from the income once, when the item is built. The getters below read
    // the record again each time the layout asks.
    override val id: String = income.id
    override val date: Long = income.date
    override val amount: Double = income.amount
    override val payerId: String? = income.payerId
    override val receiverId: String? = income.creatorId
    override val status: VerificationStatus = income.getVerificationStatusEnum()
    override val nameRes: Int = R.string.label_transaction_income
    override val colorRes: Int = R.color.colorIncome
    override val colorDrawableRes: Int = R.drawable.bg_transaction_income

    override fun getDescription(): TextSource =
        if (income.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(income.description)

    override fun getProjectName(): TextSource = labelled(R.string.label_transaction_project, income.project?.name)

    override fun getContractorFrom(): TextSource = labelled(R.string.label_transaction_from, income.payer.nameFor(userSession))

    override fun getContractorTo(): TextSource = labelled(R.string.label_transaction_to, income.creator.nameFor(userSession))

    override fun isMatched(query: String): Boolean = income.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = income.isFilterMatched(filter)
}
