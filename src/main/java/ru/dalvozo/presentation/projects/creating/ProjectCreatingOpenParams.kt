package ru.dalvozo.presentation.projects.creating

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The project to edit; a new project is created when the screen is opened without it.
 */
@Parcelize
data class ProjectCreatingOpenParams(
    val id: String
) : OpenParams
