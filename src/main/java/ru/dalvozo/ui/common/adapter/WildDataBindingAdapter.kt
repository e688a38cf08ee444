/*
 * Adapter that mixes rows whose bindings differ in type: setItems copies the rows and redraws, and
 * each row inflates and binds its own layout.
 */
package ru.dalvozo.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List of rows of any binding types; each row's layout is its view type.
 */
open class WildDataBindingAdapter : RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>>() {

    val items: MutableList<ViewItem<*>> = mutableListOf()

    open fun setItems(items: List<ViewItem<out ViewDataBinding>>) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // reach the adapter only through another setItems call.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ViewDataBinding> =
        DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: DataBindingViewHolder<ViewDataBinding>, position: Int) {
        // This cast can't be checked at run time; it relies on the holder having been inflated
        // from this item's own layout, since the view type is the layout id.
        val item = items[position] as ViewItem<ViewDataBinding>
        item.onPositionChanged(position, itemCount)
        item.bind(holder)
        holder.binding.executePendingBindings()
    }
}
