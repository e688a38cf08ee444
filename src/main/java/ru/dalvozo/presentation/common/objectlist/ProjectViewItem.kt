package ru.dalvozo.presentation.common.objectlist

import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm

/**
 * A project offered to pick for a transaction, with what picking it does.
 */
class ProjectViewItem(
    val project: ProjectDtoRealm,
    val onProjectSelected: (ProjectDtoRealm) -> Unit,
    val currentUserSession: UserSession
)
