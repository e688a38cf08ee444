/*
 * Text sources a client row shows: its name, description and object count.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseClientItemViewModel {
    val clientDescription: TextSource
    val clientName: TextSource
    val objectsCount: TextSource
}
