/*
 * Turns one stored bill into text sources and observable flags for data binding. Each text getter
 * reads the bill again on every access, so shown values follow the bill's current fields. The two
 * role flags start false and change only through the setters, which notify any bound views.
 */
package ru.dalvozo.presentation.bill.billinfo

import androidx.databinding.ObservableBoolean
import ru.dalvozo.R
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.formatNumber

class ProjectBillViewModelImpl(
    @JvmField val bill: BillDtoRealm
) : ProjectBillViewModel {

    /**
     * Exposed through isOwnerOrManager so that layouts bound to it update when setIsOwnerOrManager
     * is called.
     */
    @JvmField val isOwnerOrManagerObservableBoolean = ObservableBoolean(false)
    @JvmField val isPartnerObservableBoolean = ObservableBoolean(false)
    /**
     * Format pattern passed to formatNumber for both the tax and the profit percent.
     */
    @JvmField val sumFormatPercent = "###,###.#"

    fun setIsOwnerOrManager(isOwnerOrManager: Boolean) {
        isOwnerOrManagerObservableBoolean.set(isOwnerOrManager)
    }

    fun setIsPartner(isPartner: Boolean) {
        isPartnerObservableBoolean.set(isPartner)
    }

    override val billName: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.title)

    /**
     * The count is the size of the receiver list, so an empty list shows 0.
     */
    override val dividendReceiversNumber: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.dividendReceivers.size.toString())

    override val profitabilityReceiversNumber: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.profitabilityReceivers.size.toString())

    override val isOldBill: Boolean
        get() = bill.billType == BillType.OLD

    /**
     * A tax percent of zero or less hides the field instead of showing 0 percent.
     */
    override val taxPercent: TextSource
        get() = if (bill.taxPercent > 0) TextSourceFabric.fromStringResource(
                R.string.percent_postfix, bill.taxPercent.formatNumber(sumFormatPercent))
        else TextSourceFabric.HIDE

    /**
     * Unlike taxPercent, this is always shown, even when the value is zero.
     */
    override val profitPercent: TextSource
        get() = TextSourceFabric.fromStringResource(
                R.string.percent_postfix, bill.billPercent.formatNumber(sumFormatPercent))

    override val isOwnerOrManager: ObservableBoolean
        get() = isOwnerOrManagerObservableBoolean

    override val isPartner: ObservableBoolean
        get() = isPartnerObservableBoolean
}
