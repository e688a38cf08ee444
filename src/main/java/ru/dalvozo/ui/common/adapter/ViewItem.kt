package ru.dalvozo.ui.common.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * One row of a data-binding list: its layout (also its view type) and how it binds itself.
 */
interface ViewItem<TBinding : ViewDataBinding> {

    @LayoutRes
    fun getLayoutId(): Int

    fun bind(holder: DataBindingViewHolder<TBinding>)

    /**
     * Called on each bind with the row's position and the adapter's item count.
     */
    fun onPositionChanged(position: Int, count: Int) {}
}
