/*
 * Puts one estimate record on the estimate card layout, which reads the getters below through data
 * binding once bind passes it this object. It implements ViewItem directly instead of extending
 * TransactionInfoViewItem, and reuses only that class's companion helpers for dates, amount
 * format, labels and status icons. The total it shows has no sign, so it is the same on every
 * list. Search and filter checks go to the estimate record itself, and text queries carry the
 * current UserSession with them.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemEstimateTransactionCardBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.presentation.company.adapter.CompanyTransactionsFilterItem
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.presentation.transactions.transactions.HasItemId
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionInfoViewItem.Companion.SUM_FORMAT
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionInfoViewItem.Companion.formatDate
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionInfoViewItem.Companion.labelled
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionInfoViewItem.Companion.statusIcon
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.formatNumber

/**
 * An estimate made for a client: its works and materials, profit and tax.
 */
class EstimateTransactionInfoViewItem(
    val estimate: EstimateDtoRealm,
    private val userSession: UserSession,
    private val onEstimateClick: (EstimateDtoRealm) -> Unit
) : ViewItem<ItemEstimateTransactionCardBinding>, EstimateTransactionInfoViewModel, HasItemId,
    DateComparable, SearchItem, TransactionFilterItem, CompanyTransactionsFilterItem {

    /**
     * Read from the estimate once, when the item is built, and exposed through HasItemId.
     */
    override val id: String = estimate.id

    override fun getLayoutId(): Int = R.layout.item_estimate_transaction_card

    /**
     * Sets this object as the layout's viewModel so the bound views call the getters below. A tap
     * on the card view calls onEstimateClick with this estimate.
     */
    override fun bind(holder: DataBindingViewHolder<ItemEstimateTransactionCardBinding>) {
        holder.binding.viewModel = this
        holder.binding.cvInvoice.setOnClickListener { onEstimateClick(estimate) }
    }

    /**
     * Raw timestamp for DateComparable ordering. getDate formats the same value as text.
     */
    override fun getDateLong(): Long = estimate.date

    override fun getDate(): String = formatDate(estimate.date)

    /**
     * An empty description hides its view instead of showing a blank row.
     */
    override fun getDescription(): TextSource =
        if (estimate.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(estimate.description)

    /**
     * labelled hides the row when there is no project or its name is null or empty.
     */
    override fun getObjectName(): TextSource = labelled(R.string.label_transaction_project, estimate.project?.name)

    override fun getBillInfo(): TextSource = labelled(R.string.label_transaction_bill, estimate.bill?.title)

    /**
     * The creator is the "from" side and the client the "to" side. nameFor gets the session as
     * well as the contractor.
     */
    override fun getContractorFrom(): TextSource = labelled(R.string.label_transaction_from, estimate.creator.nameFor(userSession))

    override fun getContractorTo(): TextSource = labelled(R.string.label_transaction_to, estimate.client.nameFor(userSession))

    /**
     * The total is expense plus profit plus tax, e.g. 1000 + 200 + 120 = 1320. It is formatted
     * with SUM_FORMAT and shown without a sign.
     */
    override fun getMainAmount(): TextSource =
        TextSourceFabric.fromCharSequence((estimate.expense + estimate.profit + estimate.tax).formatNumber(SUM_FORMAT))

    override fun getDividendAmount(): TextSource = TextSourceFabric.HIDE

    /**
     * Only a profit of exactly 0.0 hides the row. Any other value, including a negative one, is
     * shown under the profit label.
     */
    override fun getProfitabilityAmount(): TextSource =
        if (estimate.profit == 0.0) TextSourceFabric.HIDE
        else TextSourceFabric.fromStringResource(R.string.label_transaction_profit, estimate.profit.formatNumber(SUM_FORMAT))

    /**
     * Uses the same rule as profit: a tax of exactly 0.0 hides the row.
     */
    override fun getTaxAmount(): TextSource =
        if (estimate.tax == 0.0) TextSourceFabric.HIDE
        else TextSourceFabric.fromStringResource(R.string.label_transaction_tax, estimate.tax.formatNumber(SUM_FORMAT))

    override fun getVerificationStatusIcon(): ImageSource = statusIcon(estimate.getVerificationStatusEnum())

    override fun hasServices(): Boolean = estimate.serviceItems.isNotEmpty()

    /**
     * Only remote image ids count as photos here.
     */
    override fun hasPhotos(): Boolean = estimate.imageRemoteIds.isNotEmpty()

    override fun isMatched(query: String): Boolean = estimate.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = estimate.isFilterMatched(filter)

    /**
     * A company filter is cast to TransactionFilter, so it is matched by the same rules as the
     * overload above.
     */
    override fun isMatched(filter: CompanyTransactionsFilter): Boolean = isMatched(filter as TransactionFilter)
}
