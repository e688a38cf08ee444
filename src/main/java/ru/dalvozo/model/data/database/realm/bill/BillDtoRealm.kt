package ru.dalvozo.model.data.database.realm.bill

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm

/**
 * A company bill: billPercent is the profitability taken on invoices under it, shared among
 * profitabilityReceivers; dividendReceivers share the markup. type is the number of its BillType.
 */
open class BillDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var isDeleted: Boolean = false,
    var companyId: String = "",
    var type: Int = 0,
    var billPercent: Double = 0.0,
    var taxPercent: Double = 0.0,
    var dividendReceivers: RealmList<ContractorPercentDto> = RealmList(),
    var profitabilityReceivers: RealmList<ContractorPercentDto> = RealmList()
) : RealmObject() {

    @LinkingObjects("bill")
    val invoices: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("bill")
    val estimates: RealmResults<EstimateDtoRealm>? = null

    val billType: BillType
        get() = BillType.getTypeByInt(type)

    /**
     * A bill in use by a transaction not deleted can't be removed.
     */
    fun hasActiveTransactionWithBill(): Boolean =
        invoices?.any { !it.isDeleted } == true || estimates?.any { !it.isDeleted } == true

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
    }
}
