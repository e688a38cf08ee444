/*
 * Dialog arguments: the period drawn bold and the contractor whose profits are listed.
 */
package ru.dalvozo.presentation.profitdialog

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class SelectProfitPeriodDialogOpenParams(
    val selectedProfitPeriod: ProfitPeriod,
    val contractorId: String
) : OpenParams
