package ru.dalvozo.presentation.bill.create

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The bill to edit, or none for a new one; a new bill is added to the project when one is named.
 */
@Parcelize
data class BillOpenParams(
    val billId: String? = null,
    val projectId: String? = null
) : OpenParams
