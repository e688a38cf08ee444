/*
 * Presents one dividend receiver as a row: bind hands the item to the layout as its view model,
 * and the name, percent and amount getters format the receiver's fields on each read. The diff
 * helpers match rows by contractor id and compare contents by the receiver object itself.
 */
package ru.dalvozo.presentation.transactions.dividendreceiver

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemTransactionDividendReceiverBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.dividend.DividendReceiver
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.roundAndFormat

/**
 * A receiver of an invoice's profitability or dividend with its percent and amount; the user's own
 * contractor is named by its user title.
 */
class TransactionDividendReceiverViewItem(
    val dividendReceiver: DividendReceiver,
    val userSession: UserSession
) : ViewItem<ItemTransactionDividendReceiverBinding>, TransactionDividendReceiverItemViewModel,
    ContentComparable<TransactionDividendReceiverViewItem> {

    val amountTest: Double get() = dividendReceiver.amount

    override fun getLayoutId(): Int = R.layout.item_transaction_dividend_receiver

    override fun bind(holder: DataBindingViewHolder<ItemTransactionDividendReceiverBinding>) {
        holder.binding.viewModel = this
    }

    /**
     * No contractor gives CLEAR; the session user's own contractor shows its userTitle, any other
     * contractor its title.
     */
    override val receiverName: TextSource
        get() = dividendReceiver.contractor?.let {
            TextSourceFabric.fromCharSequence(if (it.id == userSession.userId) it.userTitle else it.title)
        } ?: TextSourceFabric.CLEAR

    /**
     * Rounded to two places with the same pattern as amount, then a space and a percent sign are
     * appended.
     */
    override val percent: TextSource
        get() = TextSourceFabric.fromCharSequence(dividendReceiver.percent.roundAndFormat(2, "###,###.##") + " %")

    override val amount: TextSource
        get() = TextSourceFabric.fromCharSequence(dividendReceiver.amount.roundAndFormat(2, "###,###.##"))

    /**
     * Two receivers that both lack a contractor count as the same item, since null equals null.
     */
    override fun areItemsTheSame(another: TransactionDividendReceiverViewItem): Boolean =
        dividendReceiver.contractor?.id == another.dividendReceiver.contractor?.id

    /**
     * Depends on DividendReceiver's equals; with identity equality only the same object counts as
     * unchanged.
     */
    override fun areContentsTheSame(another: TransactionDividendReceiverViewItem): Boolean =
        dividendReceiver == another.dividendReceiver
}
