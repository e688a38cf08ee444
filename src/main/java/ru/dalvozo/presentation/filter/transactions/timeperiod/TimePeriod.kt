/*
 * Stores a period's two ends as epoch milliseconds in a parcel. Reading builds DateTimes in the
 * default zone, so the instants survive but the original zone does not. Naming the companion
 * CREATOR gives Parcelable its static field.
 */
package ru.dalvozo.presentation.filter.transactions.timeperiod

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * The dates a filter keeps, both ends included.
 */
data class TimePeriod(
    val from: DateTime,
    val to: DateTime
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(from.millis)
        out.writeLong(to.millis)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimePeriod> {
        override fun createFromParcel(parcel: Parcel) = TimePeriod(DateTime(parcel.readLong()), DateTime(parcel.readLong()))

        override fun newArray(size: Int): Array<TimePeriod?> = arrayOfNulls(size)
    }
}
