package ru.dalvozo.presentation.contractors.info

import androidx.databinding.ObservableField
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * Most values are fixed when the model is built. The profit fields are ObservableField so
 * showProfitPeriod can update them in place.
 */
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

    val avatar: ImageSource
    val contractorName: String
    val balance: TextSource
    val balanceColor: TextColorSource
    val ownBalance: TextSource
    val ownBalanceColor: TextColorSource
    val workingBalance: TextSource
    val workingBalanceColor: TextColorSource
    /**
     * Bound views follow changes to these fields without the whole model being rebuilt.
     */
    val ownProfit: ObservableField<TextSource>
    val ownProfitColor: ObservableField<TextColorSource>
    val ownProfitPeriod: ObservableField<TextSource>
    val ownProfitPercent: ObservableField<TextSource>
    val ownProfitPercentIcon: ObservableField<ImageSource>
    val isPartner: Boolean
    val contractorCategory: TextSource
    val transactionCount: TextSource

    /**
     * Updates only the ownProfit* fields for the given period.
     */
    fun showProfitPeriod(profitPeriod: ProfitPeriod)

}
