/*
 * Contract the contractor row layout binds against: whether the row can be selected, plus its
 * name, description and icon sources.
 */
package ru.dalvozo.presentation.transactions.income.choosecontractorlist

import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseContractorItemViewModel {
    fun canSelect(): Boolean
    fun getContractorName(): TextSource
    fun getContractorDescription(): TextSource
    fun getContractorImage(): ImageSource
}
