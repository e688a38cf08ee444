/*
 * Binds contractor chooser rows to their item layout, with search from the base adapter.
 */
package ru.dalvozo.presentation.contractors.choosing.multu.adapter

import ru.dalvozo.databinding.ItemMultiContractorChoosingBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class MultiChooseContractorAdapter :
    SearchDataBindingAdapter<ItemMultiContractorChoosingBinding, MultiChooseContractorViewItem>()
