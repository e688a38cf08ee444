package ru.dalvozo.presentation.projects.adapter

import ru.dalvozo.databinding.ItemProjectCardBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

/**
 * Project cards narrowed by a search query on their names.
 */
class ProjectsAdapter : SearchDataBindingAdapter<ItemProjectCardBinding, ProjectCardViewItem>()
