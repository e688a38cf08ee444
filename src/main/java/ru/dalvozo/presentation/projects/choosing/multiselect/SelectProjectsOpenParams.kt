package ru.dalvozo.presentation.projects.choosing.multiselect

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The projects checked when the sheet opens, how many may be picked, and whether the company's
 * own project is offered beside the clients' ones.
 */
@Parcelize
data class SelectProjectsOpenParams(
    val selectedProjectIds: List<String>,
    val mode: SelectMode,
    val withCompanyProject: Boolean
) : OpenParams
