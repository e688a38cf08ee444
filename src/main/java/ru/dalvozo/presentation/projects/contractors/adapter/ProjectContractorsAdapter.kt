package ru.dalvozo.presentation.projects.contractors.adapter

import ru.dalvozo.databinding.ItemProjectContractorBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

/**
 * A project's contractors narrowed by a search query on their names.
 */
class ProjectContractorsAdapter : SearchDataBindingAdapter<ItemProjectContractorBinding, ProjectContractorViewItem>()
