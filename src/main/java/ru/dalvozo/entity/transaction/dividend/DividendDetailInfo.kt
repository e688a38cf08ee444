/*
 * Holds a dividend as Room reads it, with the date and status as raw numbers. Room fills the
 * verifier, creator, receiver and company through @Relation lookups on the matching id columns.
 * The invoice, income and tag lists are @Ignore fields that callers must fill after the query. The
 * amount methods read only those lists.
 */
package ru.dalvozo.entity.transaction.dividend

import androidx.room.Ignore
import androidx.room.Relation
import ru.dalvozo.entity.company.CompanyInfoShort
import ru.dalvozo.entity.contractor.ContractorShortInfo
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.income.IncomeInfo
import ru.dalvozo.entity.transaction.invoice.InvoiceInfo
import ru.dalvozo.model.data.database.company.CompanyDto
import ru.dalvozo.model.data.database.contractor.ContractorDto

class DividendDetailInfo (

    val id: String,

    val creatorId: String,

    val staffId: String,

    val isDeleted: Boolean,

    val profitType: Int,

    val staffPercent:Double,

    val invoiceIds: List<String>,

    val incomeIds: List<String>,

    val date: Long,

    val verificationStatus: Int,

    val tagIds: List<String>,

    val description: String,

    val companyId: String,

    val verifierContractorId: String,

    @Relation(entity = ContractorDto::class, entityColumn = "id", parentColumn = "verifierContractorId")
    val verifier: ContractorShortInfo?,

    @Relation(entity = ContractorDto::class, entityColumn = "id", parentColumn = "creatorId")
    val creator: ContractorShortInfo?,

    @Relation(entity = ContractorDto::class, entityColumn = "id", parentColumn = "staffId")
    val receiver: ContractorShortInfo?,

    @Relation(entity = CompanyDto::class, entityColumn = "id", parentColumn = "companyId")
    val companyInfo: CompanyInfoShort?


){
    /**
     * Same rule as Dividend: only profitType 1 selects the expense difference instead of profit.
     */
    fun isProfitability() : Boolean {
        return profitType != 1
    }

    /**
     * Reads invoiceList and incomeList, not invoiceIds or incomeIds. Until a caller assigns those
     * lists, the result is 0. With them filled, totals 1500 and 200 at staffPercent 10 give 170.
     */
    fun getAmount() : Double {
        val amount : Double? = invoiceList.sumByDouble {
            it -> if (isProfitability()) it.profit else (it.expense - it.realExpense )}
        return  ((amount ?: 0.0)+ incomeList.sumByDouble { it -> it.amount })*(staffPercent/100);
    }

    /**
     * Same total as getAmount before the staffPercent / 100 factor is applied.
     */
    fun getFullAmount() : Double {
        val amount : Double? = invoiceList.sumByDouble {
                it -> if (isProfitability()) it.profit else (it.expense - it.realExpense )}
        return  (amount ?: 0.0)+ incomeList.sumByDouble { it -> it.amount }
    }

    @Ignore var tagList: List<Tag> = emptyList()
    @Ignore var incomeList: List<IncomeInfo> = emptyList()
    @Ignore var invoiceList: List<InvoiceInfo> = emptyList()

    @Ignore var dividendsList: List<DividendInfo> = emptyList()
}
