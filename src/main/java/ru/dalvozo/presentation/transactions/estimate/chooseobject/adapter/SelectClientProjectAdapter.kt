/*
 * Adds nothing of its own; it specialises SearchDataBindingAdapter to the project row binding and
 * item type.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter

import ru.dalvozo.databinding.ItemSelectClientProjectBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class SelectClientProjectAdapter : SearchDataBindingAdapter<ItemSelectClientProjectBinding, SelectClientProjectViewItem>()
