/*
 * Puts an invoice on the shared transaction card. Unlike the other subclasses, it also fills the
 * card's payment section. The invoice's payment is kept only when the invoice reports an embedded
 * one. Without it, every payment getter hides its view and tapping the payment block does nothing.
 * Opening and closing that section only flips the base class's observable flag, which the layout
 * watches, so the open state stays with the item. When the base class signs the amount, the
 * receiver is the receiving side and the payer the paying side.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemInvoiceTransactionCardBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.utils.ext.formatNumber

/**
 * An invoice from its receiver to its payer: expense, profit and tax. A payment made inside it is
 * shown under the card and opens or closes on a tap.
 */
class InvoiceTransactionInfoViewItem(
    val invoice: InvoiceDtoRealm,
    cardType: TransactionCardType,
    onInvoiceClick: (InvoiceDtoRealm) -> Unit,
    private val onPaymentClick: (PaymentDtoRealm) -> Unit,
    private val userSession: UserSession
) : TransactionInfoViewItem(cardType, { onInvoiceClick(invoice) }) {

    override val id: String = invoice.id
    override val date: Long = invoice.date
    // The total is expense plus profit plus tax, e.g. 1000 + 200 + 120 = 1320. The base class adds
    // the sign and formats this sum.
    override val amount: Double = invoice.expense + invoice.profit + invoice.tax
    override val payerId: String? = invoice.payerId
    override val receiverId: String? = invoice.receiverId
    override val status: VerificationStatus = invoice.getVerificationStatusEnum()
    override val nameRes: Int = R.string.label_transaction_invoice
    override val colorRes: Int = R.color.colorInvoice
    override val colorDrawableRes: Int = R.drawable.bg_transaction_invoice

    // Stays null unless hasEmbeddedPayment is true, even when invoice.payment is set. hasPayment
    // and all payment getters depend on this field.
    private val payment: PaymentDtoRealm? = invoice.payment.takeIf { invoice.hasEmbeddedPayment() }

    // super.bind runs first because it sets the viewModel and the card tap. The three listeners
    // added here then drive the payment section through the shared ObservableBoolean.
    override fun bind(holder: DataBindingViewHolder<ItemInvoiceTransactionCardBinding>) {
        super.bind(holder)
        holder.binding.ivShowPayment.setOnClickListener { isPaymentOpen().set(true) }
        holder.binding.tvHidePayment.setOnClickListener { isPaymentOpen().set(false) }
        // Does nothing when there is no payment.
        holder.binding.clPayment.setOnClickListener { payment?.let(onPaymentClick) }
    }

    override fun getDescription(): TextSource =
        if (invoice.description.isEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromCharSequence(invoice.description)

    override fun getProjectName(): TextSource = labelled(R.string.label_transaction_project, invoice.project?.name)

    override fun getBillInfo(): TextSource = labelled(R.string.label_transaction_bill, invoice.bill?.title)

    override fun getContractorFrom(): TextSource = labelled(R.string.label_transaction_from, invoice.receiver.nameFor(userSession))

    override fun getContractorTo(): TextSource = labelled(R.string.label_transaction_to, invoice.payer.nameFor(userSession))

    // A profit of exactly 0.0 hides the row. The tax getter below uses the same rule.
    override fun getProfitabilityAmount(): TextSource =
        if (invoice.profit == 0.0) TextSourceFabric.HIDE
        else TextSourceFabric.fromStringResource(R.string.label_transaction_profit, invoice.profit.formatNumber(SUM_FORMAT))

    override fun getTaxAmount(): TextSource =
        if (invoice.tax == 0.0) TextSourceFabric.HIDE
        else TextSourceFabric.fromStringResource(R.string.label_transaction_tax, invoice.tax.formatNumber(SUM_FORMAT))

    override fun hasServices(): Boolean = invoice.serviceItems.isNotEmpty()

    override fun hasPhotos(): Boolean = invoice.imageRemoteIds.isNotEmpty() || invoice.imageLocalIds.isNotEmpty()

    // Both QR flags need a non-empty QR code. They differ only in whether receipt items exist, so
    // at most one of them is true.
    override fun hasQrReady(): Boolean = invoice.qrCode.isNotEmpty() && invoice.receiptItems.isNotEmpty()

    override fun hasQrPending(): Boolean = invoice.qrCode.isNotEmpty() && invoice.receiptItems.isEmpty()

    override fun hasPayment(): Boolean = payment != null

    // True only when a payment exists and is unconfirmed. With no payment, null == false gives
    // false.
    override fun hasPaymentAlpha(): Boolean = payment?.isConfirmedTransaction == false

    override fun getPaymentDate(): TextSource =
        payment?.let { TextSourceFabric.fromCharSequence(formatDate(it.date)) } ?: TextSourceFabric.HIDE

    override fun getPaymentDescription(): TextSource =
        payment?.description?.takeIf { it.isNotEmpty() }?.let { TextSourceFabric.fromCharSequence(it) } ?: TextSourceFabric.HIDE

    override fun getPaymentProjectName(): TextSource = labelled(R.string.label_transaction_project, payment?.project?.name)

    // nameFor is called even when payment is null, with a null receiver. labelled then hides the
    // row if the result is null or empty.
    override fun getPaymentContractorFrom(): TextSource =
        labelled(R.string.label_transaction_from, payment?.sender.nameFor(userSession))

    override fun getPaymentContractorTo(): TextSource =
        labelled(R.string.label_transaction_to, payment?.receiver.nameFor(userSession))

    override fun getPaymentMainAmount(): TextSource =
        payment?.let { TextSourceFabric.fromCharSequence(it.amount.formatNumber(SUM_FORMAT)) } ?: TextSourceFabric.HIDE

    // Without a payment, this falls back to the base class, which hides the icon.
    override fun getPaymentVerificationStatusIcon(): ImageSource =
        payment?.let { statusIcon(it.getVerificationStatusEnum()) } ?: super.getPaymentVerificationStatusIcon()

    override fun isMatched(query: String): Boolean = invoice.isQueryMatched(TransactionQuery(query, userSession))

    override fun isMatched(filter: TransactionFilter): Boolean = invoice.isFilterMatched(filter)
}
