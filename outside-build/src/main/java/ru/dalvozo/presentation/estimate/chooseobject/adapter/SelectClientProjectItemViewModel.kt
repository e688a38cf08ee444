package ru.dalvozo.presentation.estimate.chooseobject.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * View item list item view model interface
 */
interface SelectClientProjectItemViewModel {

    /** Object name */
    val objectName: TextSource

    /** Object bills count */
    val objectBillsCount: TextSource
}
