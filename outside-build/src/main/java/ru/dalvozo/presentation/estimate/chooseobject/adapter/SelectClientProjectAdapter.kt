package ru.dalvozo.presentation.estimate.chooseobject.adapter

import ru.dalvozo.databinding.ItemSelectClientProjectBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

/**
 * Searchable adapter for selecting a client project
 */
class SelectClientProjectAdapter : SearchDataBindingAdapter<ItemSelectClientProjectBinding, SelectClientProjectViewItem>()
