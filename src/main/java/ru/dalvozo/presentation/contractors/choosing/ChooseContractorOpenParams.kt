package ru.dalvozo.presentation.contractors.choosing

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * What a contractor chooser lists: clients too or not, and which contractors start chosen; for the
 * single chooser, what the contractor is chosen as (which orders the list and decides who may be
 * picked) and, when not empty, the only contractors offered.
 */
@Parcelize
class ChooseContractorOpenParams(
    val showClient: Boolean = false,
    val alreadyChoosenIds: List<String> = emptyList(),
    val chooseType: ChooseContractorType = ChooseContractorType.DEFAULT,
    val allowedIds: List<String> = emptyList()
) : OpenParams
