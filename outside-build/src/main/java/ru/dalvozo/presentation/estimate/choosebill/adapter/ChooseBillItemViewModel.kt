/*
 * Exposes the bill title as a text source for a bill list row.
 */
package ru.dalvozo.presentation.estimate.choosebill.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseBillItemViewModel {

    val billName: TextSource
}
