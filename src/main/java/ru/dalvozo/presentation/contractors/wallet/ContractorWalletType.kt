/*
 * Lists the two contractor wallets. Each one pairs an icon, a label for money leaving it, a label
 * for money entering it, and a numeric type code.
 */
package ru.dalvozo.presentation.contractors.wallet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.dalvozo.R

enum class ContractorWalletType(
    @DrawableRes val walletImageRes: Int,
    @StringRes val fromWalletDescription: Int,
    @StringRes val toWalletDescription: Int,
    val type: Int
) {
    /**
     * Code 0. This is the default wallet in SelectContractorWalletViewModelImpl.
     */
    OWN(
        R.drawable.ic_own_money,
        R.string.label_from_own_wallet,
        R.string.label_to_own_wallet,
        0
    ),
    /**
     * Code 1. The wallet view model picks it for PARTNER contractors.
     */
    WORKING(
        R.drawable.ic_working_money,
        R.string.label_from_working_wallet,
        R.string.label_to_working_wallet,
        1
    )
}
