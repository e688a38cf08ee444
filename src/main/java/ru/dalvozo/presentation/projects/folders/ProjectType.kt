package ru.dalvozo.presentation.projects.folders

/**
 * Which folder a project is in: the working ones, or the archive of deleted ones.
 */
enum class ProjectType {
    ACTIVE,
    ARCHIVED
}
