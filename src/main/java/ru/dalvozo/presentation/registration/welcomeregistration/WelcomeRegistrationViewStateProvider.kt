package ru.dalvozo.presentation.registration.welcomeregistration

import moxy.ViewStateProvider

/**
 * Gives Moxy a new WelcomeRegistrationView$$State each time a view-state is requested.
 */
class `WelcomeRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState() = `WelcomeRegistrationView$$State`()

}
