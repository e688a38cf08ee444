/*
 * Defines the three display texts a client row in the client picker must supply.
 */
package ru.dalvozo.presentation.estimate.chooseclient.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ChooseClientItemViewModel {
    fun getClientName(): TextSource
    fun getClientDescription(): TextSource
    fun getObjectsCount(): TextSource
}
