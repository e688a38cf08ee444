/*
 * Holds what a category header binds to: an observable expanded flag, the title and the number of
 * services.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist

import androidx.databinding.ObservableBoolean
import ru.dalvozo.ui.binding.sources.text.TextSource

interface ExpandableCategoryItemViewModel {

    val isExpanded: ObservableBoolean

    val categoryName: TextSource

    val categoryServicesNumber: TextSource

}
