/*
 * Declares the commands a presenter can send to the screen for choosing a client's project, in
 * addition to the error, message, dialog and progress commands of its base interfaces.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectViewItem

interface ChooseClientObjectView : BaseView, HasProgressIndicator {
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showTitle(title: String)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun performSearch(query: String)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showObjects(items: List<SelectClientProjectViewItem>)

	/**
	 * Runs once and is not replayed, so a view that attaches later does not get the page switched
	 * again.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun selectPage(page: Int)
}
