/*
 * A parcelable filter over types, statuses, tags, projects and a period for company transactions,
 * with no bills. isDefault is true only when every list is empty and there is no period. The
 * layout that writeToParcel writes is read back field by field, in the same order, by CREATOR,
 * which the open params reuse.
 */
package ru.dalvozo.presentation.filter.transactions.company

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

/**
 * The filter of the company's own transactions.
 */
data class CompanyTransactionsFilter(
    var transactionTypes: List<TransactionFilterType> = emptyList(),
    var transactionStatuses: List<TransactionFilterStatus> = emptyList(),
    var tags: List<Tag> = emptyList(),
    var projects: List<String> = emptyList(),
    var timePeriod: TimePeriod? = null,
) : TransactionFilter, Parcelable {

    override fun transactionTypes(): List<TransactionFilterType> = transactionTypes

    override fun transactionStatuses(): List<TransactionFilterStatus> = transactionStatuses

    override fun tags(): List<Tag> = tags

    override fun projects(): List<String> = projects

    override fun timePeriod(): TimePeriod? = timePeriod

    override fun isDefault(): Boolean = transactionTypes.isEmpty() && transactionStatuses.isEmpty() &&
            tags.isEmpty() && projects.isEmpty() && timePeriod == null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums go in by name, so renaming an entry breaks reading such a parcel, since valueOf
        // throws on a name it doesn't know. For example, [INCOME, PAYMENT] is written as the
        // strings INCOME and PAYMENT.
        out.writeStringList(transactionTypes.map { it.name })
        out.writeStringList(transactionStatuses.map { it.name })
        out.writeTypedList(tags)
        out.writeStringList(projects)
        // A 0 or 1 flag comes before the period so the reader knows whether to read one.
        out.writeInt(if (timePeriod == null) 0 else 1)
        timePeriod?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyTransactionsFilter> {
            // Reads in the order written. The !! hold because every list was written non-null.
            override fun createFromParcel(parcel: Parcel) = CompanyTransactionsFilter(
                transactionTypes = parcel.createStringArrayList()!!.map { TransactionFilterType.valueOf(it) },
                transactionStatuses = parcel.createStringArrayList()!!.map { TransactionFilterStatus.valueOf(it) },
                tags = parcel.createTypedArrayList(Tag.CREATOR)!!,
                projects = parcel.createStringArrayList()!!,
                timePeriod = if (parcel.readInt() == 0) null else TimePeriod.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<CompanyTransactionsFilter?> = arrayOfNulls(size)
        }
    }
}
