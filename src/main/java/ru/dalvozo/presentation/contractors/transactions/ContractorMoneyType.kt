/*
 * Pairs each money category that a contractor's transactions can be shown by with the icon and the
 * label used to display it.
 */
package ru.dalvozo.presentation.contractors.transactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.dalvozo.R

enum class ContractorMoneyType(
        @DrawableRes val imageRes: Int,
        @StringRes val moneyTypeDescRes: Int
) {
    OWN(R.drawable.ic_own_money, R.string.label_own_money),
    WORKING(R.drawable.ic_working_money, R.string.label_working_money),
    ALL(R.drawable.ic_all_money, R.string.label_all_money)
}
