package ru.dalvozo.presentation.projects.choosing.client

import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm

/**
 * The host of SelectClientProjectDialogFragmentBottomSheet gets the project picked.
 */
interface ProjectSelectListener {
    fun onProjectSelected(project: ProjectDtoRealm)
}
