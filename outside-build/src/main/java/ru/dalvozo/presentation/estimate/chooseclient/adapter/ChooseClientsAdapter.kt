/*
 * Search-capable data-binding adapter specialised to client picker rows and their binding.
 */
package ru.dalvozo.presentation.estimate.chooseclient.adapter

import ru.dalvozo.databinding.ItemChooseClientBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseClientsAdapter : SearchDataBindingAdapter<ItemChooseClientBinding, ChooseClientViewItem>()
