/*
 * Text that the category row layout reads, and either getter may return null.
 */
package ru.dalvozo.presentation.contractors.creating.categoryadapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseContractorCategoryViewModel {
    fun getCategoryName(): TextSource?
    fun getDescription(): TextSource?
}
