/*
 * Holds a dividend as Room reads it. The columns fill the constructor, and the two @Relation
 * fields load the creator and receiver contractor rows matched by creatorId and staffId. The tag,
 * income and invoice lists are @Ignore, so Room leaves them empty. The caller must assign them
 * before amount or objects give a meaningful result, since both are recomputed from those lists on
 * every read.
 */
package ru.dalvozo.entity.transaction.dividend

import androidx.room.Ignore
import androidx.room.Relation
import ru.dalvozo.entity.contractor.ContractorShortInfo
import ru.dalvozo.entity.objects.ObjectInfoShortest
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.IncomeInfoShort
import ru.dalvozo.entity.transaction.invoice.InvoiceInfoShort
import ru.dalvozo.model.data.database.contractor.ContractorDto

data class DividendInfo(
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
        val description: String,
        val updatedAt: Long?,

        @Relation(parentColumn = "creatorId", entityColumn = "id", entity = ContractorDto::class)
        val creator: ContractorShortInfo?,

        @Relation(parentColumn = "staffId", entityColumn = "id", entity = ContractorDto::class)
        val receiver: ContractorShortInfo?

) {

    @Ignore
    var tagList = listOf<Tag>()

    @Ignore
    var incomeList = listOf<IncomeInfoShort>()

    @Ignore
    var invoiceList = listOf<InvoiceInfoShort>()

    /**
     * A profitType of 1 makes each invoice count as expense minus realExpense; any other value, 0
     * included, uses the invoice profit.
     */
    val isProfitability: Boolean
        get() = profitType != 1

    val amount: Double
        get() {
            // For example, invoices with profit 100 and 50, one income of 30 and staffPercent 10
            // give (150 + 30) * 0.1 = 18; empty lists give 0.0.
            var invoicesAmount = 0.0
            invoiceList.forEach {
                invoicesAmount += if (isProfitability) it.profit else (it.expense - it.realExpense)
            }
            val incomeListAmount = incomeList.fold(0.0) { total, item -> total + item.amount }
            return (invoicesAmount + incomeListAmount) * (staffPercent / 100)
        }

    /**
     * Only these three statuses count, so a client decline is also treated as confirmed, and every
     * other status is not.
     */
    val isConfirmedTransaction: Boolean
        get() = VerificationStatus.getStatus(verificationStatus).let { result ->
            when (result) {
                VerificationStatus.PARTNER_VERIFIED -> true
                VerificationStatus.CLIENT_ACCEPTED -> true
                VerificationStatus.CLIENT_DECLINED -> true
                else -> false
            }
        }

    val objects: List<ObjectInfoShortest>
        get() {
            // Income objects come first, then invoice objects; duplicates are dropped by equals,
            // keeping first-seen order, and a null objectInfo is skipped.
            val result = mutableListOf<ObjectInfoShortest>()

            incomeList.forEach { income ->
                income.objectInfo?.let { obj ->
                    if (!result.contains(obj))
                        result.add(obj)
                }
            }

            invoiceList.forEach { invoice ->
                invoice.objectInfo?.let { obj ->
                    if (!result.contains(obj))
                        result.add(obj)
                }
            }

            return result
        }

}
