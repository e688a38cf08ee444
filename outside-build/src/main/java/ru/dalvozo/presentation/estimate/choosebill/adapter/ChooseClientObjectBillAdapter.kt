/*
 * Search-capable data-binding list adapter for bill rows using the bill item layout.
 */
package ru.dalvozo.presentation.estimate.choosebill.adapter

import ru.dalvozo.databinding.ItemChooseBillBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseClientObjectBillAdapter : SearchDataBindingAdapter<ItemChooseBillBinding, ChooseBillViewItem>()
