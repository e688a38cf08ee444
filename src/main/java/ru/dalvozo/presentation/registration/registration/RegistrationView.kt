/*
 * Screen contract for registration: on top of BaseView and progress display, it lets the presenter
 * set the chosen country and optionally clear the phone.
 */
package ru.dalvozo.presentation.registration.registration

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface RegistrationView : BaseView, HasProgressIndicator {

	/**
	 * Only the latest call is kept and replayed to a view that attaches again.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setCountry(countryCode: CountryCode, clearPhone: Boolean)
}
