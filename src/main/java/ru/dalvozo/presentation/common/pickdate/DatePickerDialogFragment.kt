package ru.dalvozo.presentation.common.pickdate

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.joda.time.DateTime

/**
 * Picks a date, opening at the date of its params (not before their minDate), and tells the
 * listener set on it, else the parent fragment or the activity that listens, of the date picked;
 * the time of day stays that of the params' date.
 */
class DatePickerDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(openParams: DatePickerOpenParams): DatePickerDialogFragment =
            DatePickerDialogFragment().also { fragment ->
                fragment.arguments = Bundle().also { openParams.toBundle(it) }
            }
    }

    private var onDateTimeChangeListener: OnDateTimeChangeListener? = null

    fun setOnDateTimeChangeListener(listener: OnDateTimeChangeListener) {
        onDateTimeChangeListener = listener
    }

    private val openParams by lazy {
        DatePickerOpenParams.fromBundle(arguments) ?: DatePickerOpenParams()
    }

    private val listener: OnDateTimeChangeListener?
        get() = onDateTimeChangeListener
            ?: parentFragment as? OnDateTimeChangeListener
            ?: activity as? OnDateTimeChangeListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = openParams.date
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                listener?.onDateTimeChanged(
                    date.withDate(year, month + 1, dayOfMonth)
                )
            },
            date.year,
            date.monthOfYear - 1,
            date.dayOfMonth
        ).apply {
            openParams.minDate?.let { datePicker.minDate = it.millis }
        }
    }
}
