/*
 * Adapter type for client rows, pairing ChooseClientViewItem with the ItemChooseClientBinding
 * layout binding.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter

import ru.dalvozo.databinding.ItemChooseClientBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseClientsAdapter: SearchDataBindingAdapter<ItemChooseClientBinding, ChooseClientViewItem>()
