/*
 * Base for the shared transaction card. Subclasses supply a transaction's date, amount, payer and
 * receiver ids, status and resource ids, and this class turns them into what the layout binds to.
 * Every optional section defaults to hidden or false, so a subclass overrides only the parts its
 * record has. The card type decides the amount's sign and colour by comparing its contractor id
 * with the receiver and payer ids. The companion's helpers are reused by the estimate card, which
 * does not extend this class.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemInvoiceTransactionCardBinding
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.presentation.company.adapter.CompanyTransactionsFilterItem
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.presentation.transactions.transactions.HasItemId
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.formatNumber

/**
 * One transaction in a list, drawn on the transaction card. The amount is signed from the side of
 * the contractor whose list it is: "+" when that contractor receives it, "-" when it pays.
 */
abstract class TransactionInfoViewItem(
    private val cardType: TransactionCardType,
    private val onClick: () -> Unit
) : ViewItem<ItemInvoiceTransactionCardBinding>, InvoiceTransactionInfoViewModel, HasItemId,
    DateComparable, SearchItem, TransactionFilterItem, CompanyTransactionsFilterItem {

    abstract val date: Long
    abstract val amount: Double
    /**
     * Either id may be null. A null id never equals a non-null contractorId in the sign and colour
     * checks.
     */
    abstract val payerId: String?
    abstract val receiverId: String?
    abstract val status: VerificationStatus

    /**
     * colorRes is also the amount colour whenever no sign applies.
     */
    @get:StringRes
    abstract val nameRes: Int

    @get:ColorRes
    abstract val colorRes: Int

    @get:DrawableRes
    abstract val colorDrawableRes: Int

    /**
     * Holds whether the payment section is open, starting closed. It lives in the item, so a view
     * bound again to this item shows the same state.
     */
    private val paymentOpen = ObservableBoolean(false)

    override fun getLayoutId(): Int = R.layout.item_invoice_transaction_card

    /**
     * Makes this object the layout's viewModel and sends card taps to onClick. Each subclass
     * builds onClick around its own record.
     */
    override fun bind(holder: DataBindingViewHolder<ItemInvoiceTransactionCardBinding>) {
        holder.binding.viewModel = this
        holder.binding.cvInvoice.setOnClickListener { onClick() }
    }

    override fun getDateLong(): Long = date

    /**
     * A company filter is cast to TransactionFilter and matched by the subclass's
     * TransactionFilter overload.
     */
    override fun isMatched(filter: CompanyTransactionsFilter): Boolean = isMatched(filter as TransactionFilter)

    override fun getTransactionName(): TextSource = TextSourceFabric.fromStringResource(nameRes)

    override fun getTransactionColor(): ImageSource = ImageSourceFabric.fromDrawableResource(colorDrawableRes)

    override fun getDate(): TextSource = TextSourceFabric.fromCharSequence(formatDate(date))

    /**
     * Suppose the card type is OWN for contractor "c1". receiverId "c1" gives a "+" prefix and
     * payerId "c1" gives "-". HISTORY or BILL (null contractorId), or a contractor on neither
     * side, gives no sign. receiverId is checked before payerId, so a contractor on both sides
     * gets "+".
     */
    override fun getMainAmount(): TextSource {
        val sign = when (cardType.contractorId) {
            null -> ""
            receiverId -> "+"
            payerId -> "-"
            else -> ""
        }
        return TextSourceFabric.fromCharSequence(sign + amount.formatNumber(SUM_FORMAT))
    }

    /**
     * Uses the same branch order as getMainAmount: receiving shows colorPositive, paying shows
     * colorNegative, and any other case uses the type's own colorRes.
     */
    override fun getMainColor(): TextColorSource = TextColorSourceFabric.fromColorResource(
        when (cardType.contractorId) {
            null -> colorRes
            receiverId -> R.color.colorPositive
            payerId -> R.color.colorNegative
            else -> colorRes
        }
    )

    override fun getReceiverIcon(): ImageSource = ImageSourceFabric.HIDE

    override fun getVerificationStatusIcon(): ImageSource = statusIcon(status)

    override fun getBillInfo(): TextSource = TextSourceFabric.HIDE

    override fun getDividendAmount(): TextSource = TextSourceFabric.HIDE

    override fun getProfitabilityAmount(): TextSource = TextSourceFabric.HIDE

    override fun getTaxAmount(): TextSource = TextSourceFabric.HIDE

    override fun hasServices(): Boolean = false

    override fun hasPhotos(): Boolean = false

    override fun hasTags(): Boolean = false

    override fun hasQrReady(): Boolean = false

    override fun hasQrPending(): Boolean = false

    override fun hasPayment(): Boolean = false

    override fun hasPaymentAlpha(): Boolean = false

    override fun hasPaymentTags(): Boolean = false

    override fun isPaymentOpen(): ObservableBoolean = paymentOpen

    override fun getPaymentDate(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentDescription(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentProjectName(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentContractorFrom(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentContractorTo(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentReceiverIcon(): ImageSource = ImageSourceFabric.HIDE

    override fun getPaymentMainAmount(): TextSource = TextSourceFabric.HIDE

    override fun getPaymentVerificationStatusIcon(): ImageSource = ImageSourceFabric.HIDE

    companion object {
        /**
         * Passed to formatNumber. Read as a DecimalFormat pattern, it groups integer digits and
         * keeps at most two fraction digits.
         */
        const val SUM_FORMAT = "###,###.##"

        /**
         * Reads the millis in the default time zone and prints day, month and four-digit year
         * separated by dots.
         */
        fun formatDate(date: Long): String = DateTime(date).toString("dd.MM.yyyy")

        /**
         * Hidden when empty, else the text under its label.
         */
        fun labelled(@StringRes label: Int, text: String?): TextSource =
            if (text.isNullOrEmpty()) TextSourceFabric.HIDE else TextSourceFabric.fromStringResource(label, text)

        /**
         * The when is exhaustive over VerificationStatus and maps five statuses to three icons. A
         * new status will not compile until it is mapped here.
         */
        fun statusIcon(status: VerificationStatus): ImageSource = ImageSourceFabric.fromDrawableResource(
            when (status) {
                VerificationStatus.NOT_VERIFIED -> R.drawable.ic_status_not_verified
                VerificationStatus.PARTNER_VERIFIED, VerificationStatus.CLIENT_ACCEPTED -> R.drawable.ic_status_verified
                VerificationStatus.PARTNER_DECLINED, VerificationStatus.CLIENT_DECLINED -> R.drawable.ic_status_declined
            }
        )
    }
}
