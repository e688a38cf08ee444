package ru.dalvozo.presentation.projects.creating.addedbills

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * A bill added to a project, as its row binds it.
 */
interface AddedBillViewModel {
    val name: TextSource
    val roundMode: ObservableField<RoundedWhiteBackgroundMode>
}
