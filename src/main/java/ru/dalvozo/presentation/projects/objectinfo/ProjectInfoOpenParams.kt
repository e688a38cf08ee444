package ru.dalvozo.presentation.projects.objectinfo

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The project a screen is opened for.
 */
@Parcelize
data class ProjectInfoOpenParams(
    val id: String
) : OpenParams
