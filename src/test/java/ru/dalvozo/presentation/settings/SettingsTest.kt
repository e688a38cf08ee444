/*
 * Checks the settings area, starting from the screen OwnerStart.start opens for the account in
 * OwnerStart.email: the feedback links, a password change by emailed code, and the subscription
 * screen. Screens are reached either by clicks or by calling the app router directly. Each time
 * idle has run the main looper, shown(activity) returns the fragment on screen. tearDown resets
 * OwnerStart after each test.
 */
package ru.dalvozo.presentation.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.OwnerStart
import ru.dalvozo.OwnerStart.idle
import ru.dalvozo.OwnerStart.shown
import ru.dalvozo.OwnerStart.view
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment
import ru.dalvozo.presentation.subscription.SubscriptionFragment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Runs after each test, pass or fail, so state that OwnerStart set up is cleared before the
     * next start.
     */
    @After
    fun tearDown() = OwnerStart.reset()

    @Test
    fun settingsOpenFeedbackWhoseLinksLeaveTheApp() {
        val activity = OwnerStart.start()
        shown(activity).requireView().view<View>(R.id.ivSettings).performClick()
        idle()
        assertTrue(shown(activity) is SettingsFragment)

        shown(activity).requireView().view<View>(R.id.tvFeedback).performClick()
        idle()
        val feedback = shown(activity)
        assertTrue(feedback is FeedbackFragment)
        // The shadow records activities the app starts instead of launching them.
        // peekNextStartedActivity reads the first one without taking it, so nextStartedActivity
        // returns that same intent for the data check.
        val started = shadowOf(activity)
        feedback.requireView().view<View>(R.id.tvTelegram).performClick()
        assertEquals(Intent.ACTION_VIEW, started.peekNextStartedActivity().action)
        assertEquals("https://support.example/telegram", started.nextStartedActivity.dataString)
        feedback.requireView().view<View>(R.id.tvWhatsApp).performClick()
        assertEquals("https://support.example/whatsapp", started.nextStartedActivity.dataString)

        // Each back press pops one screen: feedback to settings, then settings to the dashboard.
        activity.onBackPressed()
        idle()
        assertTrue(shown(activity) is SettingsFragment)
        activity.onBackPressed()
        idle()
        assertTrue(shown(activity) is DashboardFragment)
    }

    @Test
    fun passwordIsChangedWithTheCodeSentToTheEmail() {
        val activity = OwnerStart.start()
        // The router opens settings directly, without the dashboard click used in the first test.
        OwnerStart.app.provideAppRouter().navigateTo(Screens.SettingsScreen)
        idle()
        shown(activity).requireView().view<View>(R.id.tvChangePassword).performClick()
        idle()
        val change = shown(activity)
        assertTrue(change is ChangePasswordFragment)
        assertEquals(OwnerStart.email, change.requireView().view<TextView>(R.id.tvEmail).text.toString())

        // Sending the code is confirmed only by a toast.
        change.requireView().view<View>(R.id.btnSendCode).performClick()
        idle()
        assertEquals("A code is sent to the email", ShadowToast.getTextOfLatestToast())

        change.requireView().view<EditText>(R.id.etCode).setText("000000")
        change.requireView().view<EditText>(R.id.etPassword).setText("newSecret2")
        change.requireView().view<View>(R.id.btnSave).performClick()
        idle()
        assertTrue(shown(activity) is ChangePasswordFragment)
        // A wrong code keeps the screen open. The test checks only that the success text was not
        // the latest toast, since the failure text is not asserted.
        assertFalse(ShadowToast.getTextOfLatestToast() == "The password is changed")

        // The code emailed for the change is read from the server with recoveryCode.
        val code = TestBackend.server.recoveryCode(OwnerStart.email)!!
        change.requireView().view<EditText>(R.id.etCode).setText(code.toString())
        change.requireView().view<View>(R.id.btnSave).performClick()
        idle()
        assertEquals("The password is changed", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is SettingsFragment)

        val authApi = OwnerStart.app.provideRegistrationApi()
        // Login is called on the API directly: the new password gets a non-empty token, while the
        // old one fails with an HTTP error.
        assertTrue(authApi.login(LoginInfo(OwnerStart.email, "newSecret2")).blockingGet().token.isNotEmpty())
        authApi.login(LoginInfo(OwnerStart.email, "secret1")).test().assertError(HttpException::class.java)
    }

    @Test
    fun subscriptionScreenShowsTheCompanyUnpaid() {
        val activity = OwnerStart.start()
        OwnerStart.app.provideAppRouter().navigateTo(Screens.SubscriptionScreen)
        idle()
        val subscription = shown(activity)
        assertTrue(subscription is SubscriptionFragment)
        val status = subscription.requireView().view<TextView>(R.id.tvSubscriptionStatus)
        assertEquals(activity.getString(R.string.text_subscription_inactive), status.text.toString())
        // The company has not paid, so the inactive text shows and the subscription list has no
        // items.
        assertEquals(0, subscription.requireView().view<androidx.recyclerview.widget.RecyclerView>(R.id.subscriptionList).adapter!!.itemCount)

        subscription.requireView().view<View>(R.id.btnRestore).performClick()
        idle()
        // Restore leaves the status inactive both on screen and in the saved session.
        assertEquals(activity.getString(R.string.text_subscription_inactive), status.text.toString())
        assertFalse(OwnerStart.app.provideSessionInteractor().getUserSessionSync().isSubscriptionActive)
    }
}
