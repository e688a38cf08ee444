package ru.dalvozo.ui.widget

/**
 * Told when the start drawable of a PrefixSuffixEditText is tapped.
 */
interface DrawableClickListener {

    fun onClick()
}
