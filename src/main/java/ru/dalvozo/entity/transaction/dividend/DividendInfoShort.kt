/*
 * Holds a lighter dividend row with the same columns as DividendInfo minus updatedAt and the
 * contractor relations, so Room fills it without extra lookups. The tag, income and invoice lists
 * are @Ignore and stay empty until the caller sets them. amount is derived from them on each read
 * with the same formula as the full class.
 */
package ru.dalvozo.entity.transaction.dividend

import androidx.room.Ignore
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.IncomeInfoShort
import ru.dalvozo.entity.transaction.invoice.InvoiceInfoShort

data class DividendInfoShort(
        val id: String,
        val companyId: String,
        val creatorId: String,

        val staffId: String,

        val isDeleted: Boolean,
        val profitType: Int,
        val staffPercent: Double,
        val invoiceIds: List<String>,
        val incomeIds: List<String>,
        val date: Long,
        var verificationStatus: Int,
        val tagIds: List<String>,
        val description: String

) {

    @Ignore
    var tagList = listOf<Tag>()

    @Ignore
    var incomeList = listOf<IncomeInfoShort>()

    @Ignore
    var invoiceList = listOf<InvoiceInfoShort>()

    /**
     * profitType 1 selects expense minus realExpense per invoice; every other value selects
     * profit.
     */
    val isProfitability: Boolean get() = profitType != 1
    val isConfirmedTransaction: Boolean
        get() = VerificationStatus.getStatus(verificationStatus).let { result ->
            when (result) {
                VerificationStatus.PARTNER_VERIFIED -> true
                VerificationStatus.CLIENT_ACCEPTED -> true
                VerificationStatus.CLIENT_DECLINED -> true
                else -> false
            }
        }

    val amount: Double
        get() {
            // staffPercent is a percentage, so 50.0 halves the summed invoice and income total.
            var invoicesAmount = 0.0
            invoiceList.forEach{
                invoicesAmount += if (isProfitability) it.profit else (it.expense - it.realExpense)
            }
            val incomeListAmount = incomeList.fold(0.0) { total, item -> total + item.amount }
            return (invoicesAmount + incomeListAmount) * (staffPercent / 100)

        }

}
