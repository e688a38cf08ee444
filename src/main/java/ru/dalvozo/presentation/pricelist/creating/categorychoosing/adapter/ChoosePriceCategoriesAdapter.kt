/*
 * Pairs ItemChoosePriceCategoryBinding with ChoosePriceCategoryViewItem; all behaviour comes from
 * SearchDataBindingAdapter.
 */
package ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter

import ru.dalvozo.databinding.ItemChoosePriceCategoryBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class ChoosePriceCategoriesAdapter :
    SearchDataBindingAdapter<ItemChoosePriceCategoryBinding, ChoosePriceCategoryViewItem>()
