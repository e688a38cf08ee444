package ru.dalvozo.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List of rows of one binding type; each row's layout is its view type.
 */
open class DataBindingAdapter<TBinding : ViewDataBinding, TItem : ViewItem<TBinding>> :
    RecyclerView.Adapter<DataBindingViewHolder<TBinding>>() {

    /**
     * Each assignment redraws the whole list; DataBindingAdapterDiff overrides this to update only
     * the changed rows.
     */
    open var items: List<TItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Renamed on the JVM because the property's own setter already has the signature
     * setItems(List).
     */
    @JvmName("replaceItems")
    fun setItems(items: List<TItem>) {
        this.items = items
    }

    fun getItem(position: Int): TItem = items[position]

    override fun getItemCount() = items.size

    /**
     * The layout id doubles as the view type, which is why onCreateViewHolder inflates viewType
     * directly.
     */
    override fun getItemViewType(position: Int) = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TBinding> =
        DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder<TBinding>, position: Int) {
        val item = items[position]
        // Runs before bind, so values the item derives from its place are ready when it binds;
        // position 2 of a count of 3, for example, is the last row.
        item.onPositionChanged(position, itemCount)
        item.bind(holder)
        holder.binding.executePendingBindings()
    }
}
