/*
 * Carries the income screen's open mode, transaction id and optional extra info as one Parcelable
 * under a single bundle key. fromBundle returns null when the bundle is null or lacks that key.
 */
package ru.dalvozo.presentation.transactions.income

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.entity.transaction.TransactionMode

@Parcelize
class IncomeOpenParams(

    val mode: TransactionMode = TransactionMode.DEFAULT,

    val transactionId: String = "",

    val transactionExtraInfo: TransactionExtraInfo? = null

) : Parcelable {

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable("payment_open_params", this)
    }

    companion object {

        fun fromBundle(bundle: Bundle?): IncomeOpenParams? {
            return bundle?.getParcelable("payment_open_params")
        }
    }
}
