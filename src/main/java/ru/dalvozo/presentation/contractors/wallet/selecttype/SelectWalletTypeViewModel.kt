/*
 * Declares what the wallet type picker displays: the preselected type as an observable field, the
 * direction, both balances with their text colors, and the contractor name.
 */
package ru.dalvozo.presentation.contractors.wallet.selecttype

import androidx.databinding.ObservableField
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface SelectWalletTypeViewModel {

    val selectedWalletType: ObservableField<ContractorWalletType>

    val walletDirectionType: DirectionType

    val workingBalance: TextSource

    val ownBalance: TextSource

    val workingBalanceColor: TextColorSource

    val ownBalanceColor: TextColorSource

    val contractorName: TextSource
}
