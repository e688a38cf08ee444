/*
 * Search-capable data binding adapter for ProjectBillViewItem rows, adding no code of its own.
 */
package ru.dalvozo.presentation.projects.bills.adapter

import ru.dalvozo.databinding.ItemProjectBillBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ProjectBillsAdapter : SearchDataBindingAdapter<ItemProjectBillBinding, ProjectBillViewItem>()
