package ru.dalvozo.presentation.registration.welcomeregistration.onboarding

import androidx.annotation.DrawableRes

/**
 * One onboarding page as the welcome registration repository gives it.
 */
data class OnBoardingPageInfo(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String
)
