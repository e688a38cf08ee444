/*
 * Drives the welcome screen. It loads the onboarding pages once, when the first view attaches, and
 * turns login, sign-up and back actions into router navigation.
 */
package ru.dalvozo.presentation.registration.welcomeregistration

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.model.repository.welcomeregistration.WelcomeRegistrationRepository
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfoViewModel

import timber.log.Timber

@InjectViewState
class WelcomeRegistrationPresenter @Inject constructor(
	private val router: AppRouter,
	private val welcomeRegistrationRepository: WelcomeRegistrationRepository
) : BasePresenter<WelcomeRegistrationView>() {

	/**
	 * Runs once per presenter. Each repository page is wrapped in OnBoardingPageInfoViewModel, and
	 * a failure is only logged, which leaves the view without pages.
	 */
	override fun onFirstViewAttach() {
		addDisposable(
			welcomeRegistrationRepository.getOnBoardingPages()
				.map { list -> list.map { OnBoardingPageInfoViewModel(it) } }
				.subscribe({
					viewState.showOnBoarding(it)
				}, {
					Timber.e(it)
				})
		)
	}

	fun onLoginClick() {
		router.navigateTo(Screens.LoginScreen)
	}

	fun onSignUpClick() {
		router.navigateTo(Screens.RegistrationScreen)
	}

	/**
	 * Returns whatever finishChain returns, so back leaves the navigation chain.
	 */
	fun onBackPressed() = router.finishChain()
}
