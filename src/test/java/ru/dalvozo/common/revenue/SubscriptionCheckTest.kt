/*
 * Checks how the purchases manager sets a chosen company's subscription flag in the session when
 * the store reports nothing paid and the test backend decides instead. Each test signs up, creates
 * and chooses a company through the real application component. It then calls
 * initRevenueAndCheckSubscription and reads the result back from the session interactor.
 * Main-thread Rx work runs on a trampoline, so each blockingAwait returns only after the check has
 * finished.
 */
package ru.dalvozo.common.revenue

import android.app.Activity
import com.revenuecat.purchases.Purchases
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.errors.NoGoogleServicesException

@RunWith(RobolectricTestRunner::class)
class SubscriptionCheckTest {

    private val app get() = ComponentManager.getInstance().applicationComponent
    private val session get() = app.provideSessionInteractor()
    private val purchases get() = app.providePurchasesManager()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The value is discarded; the property is read only for the side effects of accessing it,
        // before the first component call.
        TestBackend.server
        // Trampoline runs work scheduled on the main thread inline on the calling thread, so it
        // completes inside each blocking call; tearDown resets the handler so later test classes
        // get the default scheduler again.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(Activity::class.java).create().get()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    private fun chooseNewCompany(): CompanyResponse {
        session.saveToken(TestBackend.signUp())
        app.provideCompaniesInteractor().createCompany("Build Co").blockingAwait()
        // single() fails the test unless the new account sees exactly one company, the one just
        // created.
        val company = app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().single()
        session.saveChoosenCompanyInfo(company).blockingAwait()
        return company
    }

    @Test
    fun backendFlagDecidesWhileTheStoreAnswersUnpaid() {
        val company = chooseNewCompany()

        purchases.initRevenueAndCheckSubscription(activity).blockingAwait()
        // The store identity is set to the company creator's id, the same id the backend
        // subscriber set is keyed by below.
        assertEquals(company.creatorId, Purchases.sharedInstance.appUserID)
        assertFalse(session.getUserSessionSync().isSubscriptionActive)

        // Adding the creator to the backend's subscriber set turns the flag on at the next check
        // while the store side is unchanged, and the reported type is UNRECOGNIZED rather than a
        // plan type.
        TestBackend.server.companies.subscribers += company.creatorId
        purchases.initRevenueAndCheckSubscription(activity).blockingAwait()
        assertTrue(session.getUserSessionSync().isSubscriptionActive)
        assertEquals(SubscriptionType.UNRECOGNIZED, purchases.getCurrentSubscriptionType(activity).blockingGet())
    }

    @Test
    fun backendErrorFallsBackToUnpaid() {
        val company = chooseNewCompany()
        // Starting from an active session makes the final assertion show the check clearing the
        // flag, not just leaving a default.
        session.saveSubscriptionStatus(SubscriptionType.MONTHLY).blockingAwait()
        assertTrue(session.getUserSessionSync().isSubscriptionActive)

        // The backend knows no such contractor and answers 404.
        session.saveChoosenCompanyInfo(company.copy(creatorId = "no-such-contractor")).blockingAwait()
        // The backend lookup for the unknown creator fails, and the check completes without error
        // but with the flag cleared.
        purchases.initRevenueAndCheckSubscription(activity).blockingAwait()

        assertFalse(session.getUserSessionSync().isSubscriptionActive)
    }

    @Test
    fun nothingCanBeBoughtWithoutTheStore() {
        chooseNewCompany()
        purchases.initRevenueAndCheckSubscription(activity).blockingAwait()

        assertEquals(emptyList<Any>(), purchases.getPriceStorePurchases().blockingGet())
        assertEquals(emptyList<Any>(), purchases.getAvailableSubscriptions(activity).blockingGet())
        // test() subscribes with a TestObserver, so the error is asserted instead of thrown.
        purchases.getAvailableSubscriptionByType(SubscriptionType.MONTHLY).test().assertError(NoGoogleServicesException::class.java)
    }
}
