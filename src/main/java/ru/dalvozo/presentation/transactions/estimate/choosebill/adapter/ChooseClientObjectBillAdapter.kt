/*
 * Binds ChooseBillViewItem rows into ItemChooseBillBinding layouts through
 * SearchDataBindingAdapter and adds nothing of its own.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill.adapter

import ru.dalvozo.databinding.ItemChooseBillBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseClientObjectBillAdapter :
    SearchDataBindingAdapter<ItemChooseBillBinding, ChooseBillViewItem>()
