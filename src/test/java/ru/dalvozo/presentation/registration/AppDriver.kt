package ru.dalvozo.presentation.registration

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.main.AppActivity

/**
 * Drives the app as a user would: starts AppActivity on the backend stand-in, types into the shown
 * screen's views and clicks them, waiting for the answers on the main looper.
 */
class AppDriver {
    val server = TestBackend.server
    lateinit var activity: AppActivity
    private lateinit var controller: ActivityController<AppActivity>

    fun start(): AppDriver = apply {
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    /** The activity made anew, as on a rotation: its fragments come back from the saved state. */
    fun recreate() {
        activity = controller.recreate().get()
        idle()
    }

    /** A new start of the app: a new application component over the same saved settings. */
    fun restart(): AppDriver {
        activity.finish()
        idle()
        ComponentManager.init(RuntimeEnvironment.getApplication())
        return start()
    }

    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    inline fun <reified T : Fragment> waitFor(): T {
        waitUntil { screen is T }
        return screen as T
    }

    fun type(id: Int, text: String) {
        screen!!.requireView().requireViewById<TextView>(id).text = text
        idle()
    }

    fun click(id: Int) {
        val view = screen!!.requireView().requireViewById<View>(id)
        check(view.isEnabled) { "${view.resources.getResourceEntryName(id)} is disabled" }
        view.performClick()
        idle()
    }

    fun isEnabled(id: Int) = screen!!.requireView().requireViewById<View>(id).isEnabled

    private var toastsSeen = ShadowToast.shownToastCount()

    /** The text of the next toast shown. */
    fun waitForToast(): String {
        waitUntil { ShadowToast.shownToastCount() > toastsSeen }
        toastsSeen = ShadowToast.shownToastCount()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out; the app shows ${screen?.javaClass?.simpleName}" }
            Thread.sleep(10)
        }
    }
}
