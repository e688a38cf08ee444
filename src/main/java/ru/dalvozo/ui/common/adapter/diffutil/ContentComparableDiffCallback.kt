/*
 * Both DiffUtil checks go through compare, which chooses between the rows' own ContentComparable
 * methods and plain identity.
 */
package ru.dalvozo.ui.common.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of rows: rows of one class are compared through ContentComparable, rows of
 * other classes by identity.
 */
class ContentComparableDiffCallback(
    private val oldItems: List<Any?>,
    private val newItems: List<Any?>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        compare(oldItems[oldItemPosition], newItems[newItemPosition]) { old, new -> old.areItemsTheSame(new) }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        compare(oldItems[oldItemPosition], newItems[newItemPosition]) { old, new -> old.areContentsTheSame(new) }

    @Suppress("UNCHECKED_CAST")
    private fun compare(old: Any?, new: Any?, check: (ContentComparable<Any?>, Any?) -> Boolean): Boolean =
        if (old is ContentComparable<*> && new != null && old.javaClass == new.javaClass) {
            // The cast holds because new has the same class as old.
            check(old as ContentComparable<Any?>, new)
        } else {
            old === new
        }
}
