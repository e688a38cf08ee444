/*
 * Builds three onboarding pages, each from a drawable id and two string resources, and resolves
 * the texts through ResourcesManager when the Single is subscribed.
 */
package ru.dalvozo.model.repository.welcomeregistration

import io.reactivex.Single
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfo

/**
 * The onboarding pages of the welcome screen, from the app's resources.
 */
class WelcomeRegistrationRepositoryImpl(
    private val resourcesManager: ResourcesManager
) : WelcomeRegistrationRepository {

    /**
     * fromCallable defers the string lookups to subscription, so each subscriber gets a newly
     * built list and a failed lookup arrives as onError rather than a throw here.
     */
    override fun getOnBoardingPages(): Single<List<OnBoardingPageInfo>> = Single.fromCallable {
        listOf(
            page(R.drawable.ic_onboarding_projects, R.string.onboarding_projects_title, R.string.onboarding_projects_description),
            page(R.drawable.ic_onboarding_contractors, R.string.onboarding_contractors_title, R.string.onboarding_contractors_description),
            page(R.drawable.ic_onboarding_estimates, R.string.onboarding_estimates_title, R.string.onboarding_estimates_description)
        )
    }

    /**
     * The image stays a resource id, while title and description are resolved to strings at this
     * point.
     */
    private fun page(imageRes: Int, titleRes: Int, descriptionRes: Int) =
        OnBoardingPageInfo(imageRes, resourcesManager.getString(titleRes), resourcesManager.getString(descriptionRes))
}
