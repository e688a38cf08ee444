package ru.dalvozo.presentation.bill.billinfo

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * One bill as a project uses it.
 */
@Parcelize
data class ProjectBillOpenParams(
    val billId: String,
    val projectId: String
) : OpenParams
