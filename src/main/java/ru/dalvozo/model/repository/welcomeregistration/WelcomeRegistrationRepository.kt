/*
 * Supplies, as a Single, the list of onboarding pages the welcome screen shows.
 */
package ru.dalvozo.model.repository.welcomeregistration

import io.reactivex.Single
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfo

interface WelcomeRegistrationRepository {

    fun getOnBoardingPages(): Single<List<OnBoardingPageInfo>>
}
