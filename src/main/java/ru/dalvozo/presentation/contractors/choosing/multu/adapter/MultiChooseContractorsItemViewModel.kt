package ru.dalvozo.presentation.contractors.choosing.multu.adapter

import androidx.databinding.ObservableBoolean
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * A row of the contractor chooser: the contractor's name, category and picture, and whether it is
 * chosen.
 */
interface MultiChooseContractorsItemViewModel {
    fun getContractorName(): String
    fun getContractorCategory(): TextSource
    fun getContractorImage(): ImageSource
    fun isSelected(): ObservableBoolean
}
