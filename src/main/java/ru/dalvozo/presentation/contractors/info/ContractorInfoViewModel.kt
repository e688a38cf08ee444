/*
 * Describes what the contractor info layout binds to: balances, own and working money, profit,
 * category and transaction count, given as text, color or image sources. It also declares a
 * Handler for the screen's clicks. Only the profit getters return ObservableField, so bindings can
 * follow their changes after the model is bound, and showProfitPeriod is the one member that takes
 * input.
 */
package ru.dalvozo.presentation.contractors.info

import androidx.databinding.ObservableField
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface ContractorInfoViewModel {

    interface Handler {
        fun onInfoClick()
        fun onProfileClick()
        fun onOwnMoneyClick()
        fun onWorkingMoneyClick()
        fun onAllMoneyClick()
        fun onFabClick()
        fun onBackPressed()
        fun onProfitClick()
    }

    fun getAvatar(): ImageSource
    fun getContractorName(): String
    fun getBalance(): TextSource
    fun getBalanceColor(): TextColorSource
    fun getOwnBalance(): TextSource
    fun getOwnBalanceColor(): TextColorSource
    fun getWorkingBalance(): TextSource
    fun getWorkingBalanceColor(): TextColorSource
    fun getOwnProfit(): ObservableField<TextSource>
    fun getOwnProfitColor(): ObservableField<TextColorSource>
    fun getOwnProfitPeriod(): ObservableField<TextSource>
    fun getOwnProfitPercent(): ObservableField<TextSource>
    fun getOwnProfitPercentIcon(): ObservableField<ImageSource>
    fun isPartner(): Boolean
    fun getContractorCategory(): TextSource
    fun getTransactionCount(): TextSource

    fun showProfitPeriod(profitPeriod: ProfitPeriod)

}
