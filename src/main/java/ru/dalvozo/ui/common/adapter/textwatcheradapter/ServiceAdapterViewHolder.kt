package ru.dalvozo.ui.common.adapter.textwatcheradapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.dalvozo.databinding.ItemServiceBinding

/**
 * A service row's holder: its quantity, cost, price and description fields report through
 * watchers fixed to the row, whose listeners each bind points at the item shown.
 */
class ServiceAdapterViewHolder<TBinding : ViewDataBinding>(
    val binding: TBinding,
    val quantityWatcher: EditTextWatcher,
    val costWatcher: EditTextWatcher,
    val priceWatcher: EditTextWatcher,
    val descriptionWatcher: EditTextWatcher
) : RecyclerView.ViewHolder(binding.root) {

    init {
        (binding as? ItemServiceBinding)?.let {
            it.etQuantity.addTextChangedListener(quantityWatcher)
            it.etCost.addTextChangedListener(costWatcher)
            it.etPrice.addTextChangedListener(priceWatcher)
            it.etDescription.addTextChangedListener(descriptionWatcher)
        }
    }
}
