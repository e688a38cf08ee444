/*
 * Verifies that ActivityComponent.Manager returns one cached component for an activity until
 * release() is called. It also checks that the component hands out the application component's
 * session, router and transaction instances unchanged, and that it holds a single RxPermissions.
 */
package ru.dalvozo.di.app.activity

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager

@RunWith(RobolectricTestRunner::class)
class ActivityComponentTest {

    @Test
    fun activityComponentIsBuiltOnTheAppComponentAndKeptUntilReleased() {
        TestBackend.server
        val app = ComponentManager.getInstance().applicationComponent
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()

        val component = ActivityComponent.Manager.getComponent(activity)

        assertSame(component, ActivityComponent.Manager.getComponent(activity))
        assertSame(app.provideSessionInteractor(), component.provideSessionInteractor())
        assertSame(app.provideAppRouter(), component.provideAppRouter())
        assertSame(app.provideTransactionInteractor(), component.provideTransactionInteractor())
        // Two calls returning the same object show that RxPermissions is held by the component,
        // not created per request.
        assertSame(component.provideRxPermissions(), component.provideRxPermissions())

        ActivityComponent.Manager.release()
        // After release a new component is built for the same activity.
        assertNotSame(component, ActivityComponent.Manager.getComponent(activity))
    }
}
