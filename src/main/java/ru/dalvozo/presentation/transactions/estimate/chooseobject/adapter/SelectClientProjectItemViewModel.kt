/*
 * Text that the project row layout reads: the project's name and its bill count.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

interface SelectClientProjectItemViewModel {

	val objectName: TextSource

	val objectBillsCount: TextSource
}
