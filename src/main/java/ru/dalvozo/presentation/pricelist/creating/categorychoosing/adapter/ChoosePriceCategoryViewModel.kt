package ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode

interface ChoosePriceCategoryViewModel {

    fun getCategoryName(): String

    /**
     * Corners of the row's background, set from the row's place in the list.
     */
    fun getRoundMode(): ObservableField<RoundedWhiteBackgroundMode>
}
