package ru.dalvozo.presentation.company.partnersadapter

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode

/**
 * A partner row: the name and the corners of its background.
 */
interface AddedPartnerViewModel {
    val name: String
    val roundMode: ObservableField<RoundedWhiteBackgroundMode>
}
