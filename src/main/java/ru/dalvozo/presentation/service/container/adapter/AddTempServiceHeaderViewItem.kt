package ru.dalvozo.presentation.service.container.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemAddTempServiceHeaderBinding
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * The price list's first row: a tap adds a service for this transaction only.
 */
class AddTempServiceHeaderViewItem(
    private val onClick: () -> Unit
) : ViewItem<ItemAddTempServiceHeaderBinding> {

    override fun getLayoutId() = R.layout.item_add_temp_service_header

    override fun bind(holder: DataBindingViewHolder<ItemAddTempServiceHeaderBinding>) {
        holder.binding.tvAddTempService.setOnClickListener { onClick() }
    }
}
