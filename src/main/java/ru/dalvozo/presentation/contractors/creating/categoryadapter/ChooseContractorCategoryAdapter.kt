/*
 * List adapter whose rows are category view items bound through the choose-category item layout.
 */
package ru.dalvozo.presentation.contractors.creating.categoryadapter

import ru.dalvozo.databinding.ItemChooseCategoryBinding
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class ChooseContractorCategoryAdapter : DataBindingAdapter<ItemChooseCategoryBinding, ChooseCategoryViewItem>()
