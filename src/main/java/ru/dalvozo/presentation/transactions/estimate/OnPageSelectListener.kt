/*
 * Reports a move to the given page; the default does nothing.
 */
package ru.dalvozo.presentation.transactions.estimate

interface OnPageSelectListener {
    fun onNextPage(page: Int) = Unit
}
