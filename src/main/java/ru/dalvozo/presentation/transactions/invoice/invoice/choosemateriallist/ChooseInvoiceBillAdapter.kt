/*
 * List adapter pairing ItemChooseMaterialBinding rows with ChooseInvoiceBillViewItem; all
 * behaviour is inherited from SearchDataBindingAdapter.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist

import ru.dalvozo.databinding.ItemChooseMaterialBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseInvoiceBillAdapter: SearchDataBindingAdapter<ItemChooseMaterialBinding, ChooseInvoiceBillViewItem>()
