/*
 * Starts whichever activity the manifest declares as the app's launcher and checks that the
 * welcome registration fragment fills the container with a three-page pager, a page titled
 * "Projects and bills", and Log in and Sign up buttons. The activity class is read from the launch
 * intent's component and loaded by reflection, so the test never names it. The main looper is
 * idled before any view is read, so fragment transactions still queued after setup() have run. A
 * recursive helper collects the texts of every TextView under the fragment's root.
 */
package ru.dalvozo.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherActivityShowsTheWelcomeScreenWithItsPagesAndButtons() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage answers null when no launcher activity is declared, and !!
        // then fails the test here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The cast is unchecked, so a launcher class that does not extend FragmentActivity fails
        // only once the built activity is used as one.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val welcome = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(welcome is WelcomeRegistrationFragment)
        val root = welcome!!.requireView()
        val pages = root.findViewById<ViewPager>(R.id.vpPages)!!
        assertEquals(3, pages.adapter!!.count)
        // first throws when no text matches, so this line fails on a missing title before
        // assertEquals is reached.
        assertEquals("Projects and bills", texts(root).first { it == "Projects and bills" })
        assertEquals("Log in", root.findViewById<Button>(R.id.btnLogin)!!.text.toString())
        assertEquals("Sign up", root.findViewById<Button>(R.id.btnSignUp)!!.text.toString())
    }

    /**
     * Walks depth-first in child order, with no check on visibility; a Button is a TextView, so
     * button labels are collected too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
