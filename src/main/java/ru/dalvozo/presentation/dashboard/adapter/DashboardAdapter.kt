/*
 * Removes one dashboard row by dropping it from the item list, then notifying the view of that
 * position.
 */
package ru.dalvozo.presentation.dashboard.adapter

import ru.dalvozo.ui.common.adapter.WildDataBindingAdapter

class DashboardAdapter : WildDataBindingAdapter() {
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
