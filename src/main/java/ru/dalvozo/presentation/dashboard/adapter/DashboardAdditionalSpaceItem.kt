/*
 * Supplies an empty spacer row for the dashboard list; it only names its layout.
 */
package ru.dalvozo.presentation.dashboard.adapter

import androidx.annotation.LayoutRes
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemDashboardAdditionalSpaceBinding
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

class DashboardAdditionalSpaceItem : ViewItem<ItemDashboardAdditionalSpaceBinding> {

    /**
     * Nothing is set on the binding, so the row shows only what its layout defines.
     */
    override fun bind(holder: DataBindingViewHolder<ItemDashboardAdditionalSpaceBinding>) {

    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_dashboard_additional_space
}
