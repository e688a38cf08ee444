/*
 * Holds the transaction-history filter choices: types, statuses, tags, projects and an optional
 * time period. It exposes them through the TransactionFilter getters. Callers change the var
 * fields directly or reset them all with clear(), and isDefault() reports when nothing is
 * selected. For Parcelable, writeToParcel and CREATOR must handle the fields in the same order.
 * Enums travel by name, while tags and the period use their own parcel code.
 */
package ru.dalvozo.presentation.filter.transactions.history

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

data class TransactionHistoryFilter(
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

    /**
     * True only when every list is empty and no period is set, which is the state that both the
     * constructor defaults and clear() produce.
     */
    override fun isDefault(): Boolean {
        return transactionTypes.isEmpty() &&
                transactionStatuses.isEmpty() &&
                tags.isEmpty() &&
                projects.isEmpty() &&
                timePeriod == null
    }

    fun clear() {
        transactionStatuses = emptyList()
        transactionTypes = emptyList()
        tags = emptyList()
        projects = emptyList()
        timePeriod = null
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Each list is written as a count followed by its items, so createFromParcel can size its
        // ArrayList and loop exactly that many times.
        out.writeInt(transactionTypes.size)
        for (type in transactionTypes) {
            // Enums are stored by name, and valueOf on read throws if that name is absent from the
            // enum.
            out.writeString(type.name)
        }

        out.writeInt(transactionStatuses.size)
        for (status in transactionStatuses) {
            out.writeString(status.name)
        }

        out.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(out, flags)
        }

        out.writeStringList(projects)

        // A 0/1 marker records whether a period follows; with no period, writing ends right after
        // the 0.
        val period = timePeriod ?: run { out.writeInt(0) ; return }
        out.writeInt(1)
        period.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TransactionHistoryFilter> {
            override fun createFromParcel(parcel: Parcel): TransactionHistoryFilter {
                var size = parcel.readInt()
                val types = ArrayList<TransactionFilterType>(size)
                for (i in 0 until size) {
                    // The order here must match writeToParcel: types, statuses, tags, projects,
                    // then the period marker.
                    types.add(TransactionFilterType.valueOf(parcel.readString()!!))
                }

                size = parcel.readInt()
                val statuses = ArrayList<TransactionFilterStatus>(size)
                for (i in 0 until size) {
                    statuses.add(TransactionFilterStatus.valueOf(parcel.readString()!!))
                }

                size = parcel.readInt()
                val tags = ArrayList<Tag>(size)
                for (i in 0 until size) {
                    tags.add(Tag.CREATOR.createFromParcel(parcel))
                }

                return TransactionHistoryFilter(
                    transactionTypes = types,
                    transactionStatuses = statuses,
                    tags = tags,
                    projects = parcel.createStringArrayList()!!,
                    timePeriod =
                    if (parcel.readInt() == 0) null
                    else TimePeriod.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TransactionHistoryFilter?> = arrayOfNulls(size)
        }
    }
}
