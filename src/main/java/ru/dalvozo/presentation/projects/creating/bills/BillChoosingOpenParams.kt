package ru.dalvozo.presentation.projects.creating.bills

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which bills the sheet offers (a project's own, or all the company's when projectId is null or
 * empty), which are checked, and which the project's transactions use and so stay checked.
 */
@Parcelize
data class BillChoosingOpenParams(
    val projectId: String?,
    val selectedBillIds: List<String>,
    val selectedBillIdInObjects: List<String>
) : Parcelable {

    fun toBundle(args: Bundle) {
        args.putParcelable(NAME_OPEN_PARAMS, this)
    }

    companion object {
        private const val NAME_OPEN_PARAMS = "bill_choosing_open_params"

        fun fromBundle(arguments: Bundle?): BillChoosingOpenParams? =
            arguments?.getParcelable(NAME_OPEN_PARAMS)
    }
}
