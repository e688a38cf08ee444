/*
 * Search-capable data binding adapter for SelectProjectViewItem rows; both project sheets use it.
 */
package ru.dalvozo.presentation.projects.choosing.multiselect.adapter

import ru.dalvozo.databinding.ItemSelectProjectBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class SelectProjectsAdapter : SearchDataBindingAdapter<ItemSelectProjectBinding, SelectProjectViewItem>()
