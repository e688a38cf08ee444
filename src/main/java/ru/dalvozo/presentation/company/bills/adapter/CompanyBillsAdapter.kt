/*
 * Search-capable data-binding list adapter for company bill rows, with no extra behaviour.
 */
package ru.dalvozo.presentation.company.bills.adapter

import ru.dalvozo.databinding.ItemCompanyBillBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class CompanyBillsAdapter : SearchDataBindingAdapter<ItemCompanyBillBinding, CompanyBillViewItem>()
