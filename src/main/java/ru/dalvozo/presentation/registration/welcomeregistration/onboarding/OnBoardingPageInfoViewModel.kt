/*
 * Exposes one onboarding page's image resource, title and description for display, each getter
 * reading straight from the wrapped OnBoardingPageInfo.
 */
package ru.dalvozo.presentation.registration.welcomeregistration.onboarding

import androidx.annotation.DrawableRes

/**
 * What one page of the onboarding slider shows.
 */
class OnBoardingPageInfoViewModel(private val pageInfo: OnBoardingPageInfo) {

    @get:DrawableRes
    val imageRes: Int
        get() = pageInfo.imageRes

    val title: String
        get() = pageInfo.title

    val description: String
        get() = pageInfo.description
}
