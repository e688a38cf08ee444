package ru.dalvozo.ui.common.adapter.pager

import androidx.fragment.app.Fragment

/**
 * One page of a BasePagerAdapter and its tab title.
 */
class AdapterFragmentItem(
    val fragment: Fragment,
    val title: String? = null
)
