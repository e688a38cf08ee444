package ru.dalvozo.presentation.contractors.choosing

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * What a contractor chooser lists: clients too or not, and which contractors start chosen.
 */
@Parcelize
class ChooseContractorOpenParams(
    val showClient: Boolean = false,
    val alreadyChoosenIds: List<String> = emptyList()
) : OpenParams
