package ru.dalvozo.presentation.projects.contractors

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The project whose contractors are listed.
 */
@Parcelize
data class ProjectContractorsOpenParams(
    val projectId: String
) : OpenParams
