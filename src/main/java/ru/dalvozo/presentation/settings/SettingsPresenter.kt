/*
 * Turns settings taps into navigation: change password and feedback each push their screen through
 * the app router, and back leaves the settings screen.
 */
package ru.dalvozo.presentation.settings

import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class SettingsPresenter @Inject constructor(
    private val router: AppRouter
) : BasePresenter<SettingsView>() {

    fun onChangePasswordClick() {
        router.navigateTo(Screens.ChangePasswordScreen)
    }

    fun onFeedbackClick() {
        router.navigateTo(Screens.FeedbackScreen)
    }

    fun onBackPressed() {
        // Reached both from the back arrow and from the system back press forwarded by the
        // fragment.
        router.exit()
    }
}
