/*
 * Adapter for added-bill rows; all its behaviour comes from the shared data-binding adapter.
 */
package ru.dalvozo.presentation.projects.creating.addedbills

import ru.dalvozo.databinding.ItemAddedBillsBinding
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class AddedBillsAdapter : DataBindingAdapter<ItemAddedBillsBinding, AddedBillViewItem>()
