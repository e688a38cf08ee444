/*
 * Carries the starting date and an optional minimum date for a date picker, passed between screens
 * inside a Bundle. toBundle and fromBundle share one key, so they must stay in step. The
 * Parcelable methods write both dates as Serializable and read them back in the same fixed order.
 */
package ru.dalvozo.presentation.common.pickdate

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 *
 * Параметры открытия пикера даты.
 */
class DatePickerOpenParams(
    val date: DateTime = DateTime.now(),
    val minDate: DateTime? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(date)
        // minDate may be null, and createFromParcel reads it back with a cast to a nullable type.
        writeSerializable(minDate)
    }

    companion object {

        /**
         * [Parcelable.Creator]
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatePickerOpenParams> {

            override fun createFromParcel(source: Parcel) = with(source) {
                // Reads in the same order as writeToParcel: date first, then minDate.
                DatePickerOpenParams(
                    readSerializable() as DateTime,
                    readSerializable() as DateTime?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DatePickerOpenParams>(size)

        }

        /**
         * Читает данные из [bundle].
         */
        fun fromBundle(bundle: Bundle?) = bundle?.getParcelable<DatePickerOpenParams>(
            "pick_date_params"
        )
    }

    /**
     * Кладет себя в [bundle].
     */
    fun toBundle(bundle: Bundle) = bundle.run {
        putParcelable("pick_date_params", this@DatePickerOpenParams)
    }
}
