package ru.dalvozo.presentation.company.bills.creating

import android.os.Bundle
import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.bill.Bill

/**
 * The bill the sheet edits, none to create one, and whether a transaction still uses it (then it
 * can't be removed).
 */
@Parcelize
class CompanyBillCreationOpenParams(
    val bill: Bill?,
    val hasActiveTransactionWithBill: Boolean
) : OpenParams {

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(KEY, this)
    }

    companion object {
        private const val KEY = "company_bill_creation_open_params"

        fun fromBundle(bundle: Bundle?): CompanyBillCreationOpenParams? = bundle?.getParcelable(KEY)
    }
}
