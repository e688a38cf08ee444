/*
 * Searchable data-binding list adapter whose rows are ChooseContractorViewItem entries bound to
 * ItemChooseContractorBinding layouts.
 */
package ru.dalvozo.presentation.transactions.income.choosecontractorlist

import ru.dalvozo.databinding.ItemChooseContractorBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChooseContractorAdapter :
    SearchDataBindingAdapter<ItemChooseContractorBinding, ChooseContractorViewItem>()
