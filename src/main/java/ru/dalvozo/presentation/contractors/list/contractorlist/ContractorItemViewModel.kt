/*
 * Values a contractor row binds, each wrapped as a text, image or color source; ContractorViewItem
 * implements it and binds itself as the view model.
 */
package ru.dalvozo.presentation.contractors.list.contractorlist

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface ContractorItemViewModel {
    fun getContractorName(): TextSource
    fun getContractorCategory(): TextSource
    fun getContractorImage(): ImageSource
    fun getBalanceText(): TextSource
    fun getBalanceColor(): TextColorSource
}
