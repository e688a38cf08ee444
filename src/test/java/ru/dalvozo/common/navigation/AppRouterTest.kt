/*
 * Drives AppRouter through Cicerone against a real fragment activity and checks, after each group
 * of commands, the visible fragment and the back-stack names. Screens carry their name as both
 * screen key and fragment argument, so both views can be compared as strings.
 */
package ru.dalvozo.common.navigation

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen

@RunWith(RobolectricTestRunner::class)
class AppRouterTest {

    class NamedFragment : Fragment() {
        val name: String get() = requireArguments().getString("name")!!
    }

    private class Named(name: String) : SupportAppScreen() {
        init {
            screenKey = name
        }

        override fun getFragment(): Fragment = NamedFragment().apply { arguments = Bundle().apply { putString("name", screenKey) } }
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val cicerone = Cicerone.create(AppRouter())
    private val router = cicerone.router

    init {
        // Gives the navigator a container with the id it is created with.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
    }

    private fun shown(): String {
        // Fragment transactions run on the main looper, so the looper is drained before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentById(CONTAINER) as NamedFragment).name
    }

    private fun stack(): List<String?> = activity.supportFragmentManager.let { fm ->
        (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name }
    }

    @Test
    fun commandsWaitForTheNavigatorThenChangeTheFragments() {
        router.newRootScreen(Named("welcome"))
        router.navigateTo(Named("login"))
        // Commands issued before a navigator is set wait in the holder and are applied once it
        // arrives; the first root isn't on the back stack, which is why only login is listed.
        cicerone.navigatorHolder.setNavigator(SupportAppNavigator(activity, CONTAINER))
        assertEquals("login", shown())
        assertEquals(listOf("login"), stack())

        router.navigateTo(Named("company"))
        // Replacing swaps the top entry, so company disappears and dashboard takes its back-stack
        // slot.
        router.replaceScreen(Named("dashboard"))
        assertEquals("dashboard", shown())
        assertEquals(listOf("login", "dashboard"), stack())

        router.showPinCode(Named("pin"))
        router.navigateTo(Named("settings"))
        router.backTo(Named("dashboard"))
        assertEquals("dashboard", shown())

        router.navigateTo(Named("invoice"))
        router.navigateTo(Named("chooser"))
        // Two steps back from chooser, past invoice, land on dashboard.
        router.exitTwice()
        assertEquals("dashboard", shown())

        router.newRootScreen(Named("projects"))
        assertEquals("projects", shown())
        // A new root clears the whole back stack.
        assertEquals(emptyList<String>(), stack())

        router.finishChain()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val CONTAINER = 0x7f0a0fff
    }
}
