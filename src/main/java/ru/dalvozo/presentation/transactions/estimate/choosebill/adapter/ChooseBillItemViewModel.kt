/*
 * Exposes the bill name that a row layout binds to, as a TextSource.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseBillItemViewModel {
    val billName: TextSource
}
