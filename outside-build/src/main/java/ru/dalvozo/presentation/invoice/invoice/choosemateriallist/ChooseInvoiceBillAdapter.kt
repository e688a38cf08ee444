/*
 * Adapter that shows choose-material rows built from ChooseInvoiceBillViewItem, with search
 * filtering inherited from SearchDataBindingAdapter.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist

import ru.dalvozo.databinding.ItemChooseMaterialBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseInvoiceBillAdapter : SearchDataBindingAdapter<ItemChooseMaterialBinding, ChooseInvoiceBillViewItem>()
