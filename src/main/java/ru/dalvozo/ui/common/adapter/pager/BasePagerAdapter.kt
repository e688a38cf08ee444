/*
 * Adapter over a fixed list of fragments and titles; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the shown page's fragment is resumed.
 */
package ru.dalvozo.ui.common.adapter.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of ready-made fragments, in the order given.
 */
class BasePagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<AdapterFragmentItem>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = items[position].fragment

    override fun getCount() = items.size

    /**
     * A page built without a title returns null.
     */
    override fun getPageTitle(position: Int): CharSequence? = items[position].title
}
