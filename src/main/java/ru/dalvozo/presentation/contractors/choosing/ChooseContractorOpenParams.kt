package ru.dalvozo.presentation.contractors.choosing

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * What a contractor chooser lists: clients too or not, which contractors start chosen, and what
 * the single chooser picks for (its order and which contractors can be picked).
 */
@Parcelize
class ChooseContractorOpenParams(
    val showClient: Boolean = false,
    val alreadyChoosenIds: List<String> = emptyList(),
    val chooseType: ChooseContractorType = ChooseContractorType.DEFAULT
) : OpenParams
