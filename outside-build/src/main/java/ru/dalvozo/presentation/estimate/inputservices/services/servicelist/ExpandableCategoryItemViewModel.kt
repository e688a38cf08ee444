/*
 * Binds a category header to its title text, its service count and its expanded flag.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist

import androidx.databinding.ObservableBoolean

import ru.dalvozo.ui.binding.sources.text.TextSource

interface ExpandableCategoryItemViewModel {

    val categoryName: TextSource

    val categoryServicesNumber: TextSource

    val isExpanded: ObservableBoolean
}
