package ru.dalvozo.common.navigation

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Forward

/**
 * The app's router: Cicerone's calls plus the two the screens add.
 */
class AppRouter : Router() {

    /**
     * Closes the current screen and the one it was opened from, e.g. a form and its chooser.
     */
    fun exitTwice() {
        executeCommands(Back(), Back())
    }

    /**
     * Opens the PIN screen over the current one, which stays under it.
     */
    fun showPinCode(screen: SupportAppScreen) {
        executeCommands(Forward(screen))
    }
}
