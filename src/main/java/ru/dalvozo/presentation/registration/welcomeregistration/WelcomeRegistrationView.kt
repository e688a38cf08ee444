/*
 * View contract for the welcome screen: besides BaseView's calls, it receives the onboarding pages
 * to show.
 */
package ru.dalvozo.presentation.registration.welcomeregistration

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfoViewModel

interface WelcomeRegistrationView : BaseView {

	/**
	 * Only the latest list is kept and replayed to a view that attaches again.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showOnBoarding(onBoardingPages: List<OnBoardingPageInfoViewModel>)
}
