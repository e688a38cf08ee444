package ru.dalvozo.presentation.contractors.creating

import android.os.Bundle
import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * An empty editContractorId opens the form to create a contractor, else to edit that one.
 */
@Parcelize
data class ContractorCreatingOpenParams(
    val editContractorId: String = ""
) : OpenParams {

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(KEY, this)
    }

    companion object {
        private const val KEY = "contractor_creating_open_params"

        fun fromBundle(bundle: Bundle?): ContractorCreatingOpenParams? = bundle?.getParcelable(KEY)
    }
}
