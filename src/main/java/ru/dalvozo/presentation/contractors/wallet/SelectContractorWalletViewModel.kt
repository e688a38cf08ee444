/*
 * Describes what a contractor-and-wallet picker exposes for data binding: text for the
 * contractor's name, description and two balances, colours for those balances, the chosen wallet,
 * and flags for whether the contractor or the wallet may be changed. Views observe the returned
 * fields, while the direction is a plain value fixed for each picker.
 */
package ru.dalvozo.presentation.contractors.wallet

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface SelectContractorWalletViewModel {

    fun getContractorName(): ObservableField<TextSource>

    fun getContractorDescription(): ObservableField<TextSource>

    fun getWalletType(): ObservableField<ContractorWalletType>

    fun getWorkingBalance(): ObservableField<TextSource>

    fun getOwnBalance(): ObservableField<TextSource>

    fun getWorkingBalanceColor(): ObservableField<TextColorSource>

    fun getOwnBalanceColor(): ObservableField<TextColorSource>

    fun isWalletSelectable(): ObservableBoolean

    fun isContractorSelectable(): ObservableBoolean

    fun getWalletDirectionType(): DirectionType

    fun isContractorSelected(): ObservableBoolean
}
