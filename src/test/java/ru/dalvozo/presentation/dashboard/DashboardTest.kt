/*
 * Exercises the dashboard through OwnerStart, which starts the app with an owner and a company and
 * can seed the backend in prepare before launch. Cards are found by their name text after the card
 * list has been measured and laid out. Navigation is checked in two ways. A RecordingNavigator set
 * on the navigation holder collects the screens that clicks ask for without changing fragments;
 * after restoreNavigator, the real fragment is asserted. Pull-to-refresh is fired by calling the
 * SwipeRefreshLayout's listener directly.
 */
package ru.dalvozo.presentation.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dalvozo.OwnerStart
import ru.dalvozo.OwnerStart.idle
import ru.dalvozo.OwnerStart.shown
import ru.dalvozo.OwnerStart.view
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest
import ru.dalvozo.presentation.company.CompanyFragment
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.utils.ext.millisToSeconds
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DashboardTest {

    @After
    fun tearDown() = OwnerStart.reset()

    /**
     * Measuring and laying out at 1000 by 4000 px makes the RecyclerView bind its children; before
     * that, childCount is zero.
     */
    private fun cards(activity: AppActivity): RecyclerView =
        shown(activity).requireView().view<RecyclerView>(R.id.rvDashboard).also { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }

    private fun card(activity: AppActivity, name: String): View {
        val list = cards(activity)
        // first throws NoSuchElementException when no bound card has that name. Children without
        // tvCardName give null and are skipped.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCardName)?.text?.toString() == name }
    }

    private fun number(activity: AppActivity, name: String): String =
        card(activity, name).view<TextView>(R.id.tvNumberInfo).text.toString()

    @Test
    fun dashboardShowsTheCountsAndOpensEachCardsScreen() {
        // The seeded payment is why the history count is expected to read 1.
        val activity = OwnerStart.start(prepare = { OwnerStart.paymentOnBackend(500.0, "Tiles") })

        assertTrue(shown(activity) is DashboardFragment)
        assertTrue("Build Co" in OwnerStart.texts(shown(activity).requireView()))
        assertEquals("", number(activity, "Projects"))
        assertEquals("1", number(activity, "Contractors"))
        assertEquals("1", number(activity, "Transaction history"))
        assertEquals("1", number(activity, "Company"))

        // With the recorder in place, each click below only records a screen, so all six are
        // clicked on the same dashboard. For this user, the company card asks for
        // SubscriptionScreen.
        val recorder = OwnerStart.RecordingNavigator()
        OwnerStart.app.provideNavigationHolder().setNavigator(recorder)
        listOf("Projects", "Contractors", "Transaction history", "Price list", "Company").forEach { card(activity, it).performClick() }
        shown(activity).requireView().view<View>(R.id.ivSettings).performClick()
        assertEquals(
            listOf(Screens.ObjectsScreen, Screens.ContractorsScreen, Screens.TransactionHistoryScreen,
                Screens.PriceCategoriesListScreen, Screens.SubscriptionScreen, Screens.SettingsScreen),
            recorder.screens
        )

        // Puts the real navigator back so that the next click actually changes the fragment.
        OwnerStart.restoreNavigator()
        card(activity, "Transaction history").performClick()
        idle()
        assertTrue(shown(activity) is TransactionHistoryFragment)
    }

    @Test
    fun transactionHistoryCardSumsTheMonthsConfirmedProfitAndAgentMoney() {
        val activity = OwnerStart.start(prepare = {
            val api = OwnerStart.app.provide101GroupApi()
            val company = OwnerStart.companyContractor().id
            val now = millisToSeconds(System.currentTimeMillis())
            val confirmed = VerificationStatus.PARTNER_VERIFIED.id
            api.createInvoice(InvoiceRequest(UUID.randomUUID().toString(), realExpense = 50000.0, expense = 50000.0, profit = 5500.0,
                contractorToId = OwnerStart.company.creatorId, contractorFromId = company, date = now, companyId = OwnerStart.company.id,
                verificationStatus = confirmed)).blockingAwait()
            api.createIncome(OwnerStart.company.id, IncomeResponse(UUID.randomUUID().toString(), 7000.0, now, payerId = company,
                verificationStatus = confirmed)).blockingAwait()
        })
        // The expected figure is the invoice's profit plus the income: 5500 + 7000 = 12500, shown
        // with a grouping comma. Both are verified and dated now, so they fall in the current
        // month.
        assertEquals("12,500", card(activity, "Transaction history").view<TextView>(R.id.tvExtraInfo1Number).text.toString())
    }

    @Test
    fun companyCardOpensTheCompanyOnlyWithASubscription() {
        // With a subscription, the company card opens CompanyFragment instead of asking for
        // SubscriptionScreen.
        val subscribed = OwnerStart.start(subscribed = true)
        card(subscribed, "Company").performClick()
        idle()
        val company = shown(subscribed)
        assertTrue(company is CompanyFragment)
        assertTrue("Build Co" in OwnerStart.texts(company.requireView()))
    }

    @Test
    fun companyCardDoesNothingForAPartnerWithoutASubscription() {
        // A company saved with another creatorId leaves the user as a partner rather than its
        // creator. Without a subscription, the card click then records no screen at all.
        val activity = OwnerStart.start(prepare = {
            val session = OwnerStart.app.provideSessionInteractor()
            session.saveChoosenCompanyInfo(OwnerStart.company.copy(creatorId = "another-owner")).blockingAwait()
        })
        val recorder = OwnerStart.RecordingNavigator()
        OwnerStart.app.provideNavigationHolder().setNavigator(recorder)
        card(activity, "Company").performClick()
        assertEquals(emptyList<Any>(), recorder.screens)
    }

    @Test
    fun refreshPullsWhatTheBackendGotSinceTheLastOne() {
        val activity = OwnerStart.start()
        assertEquals("", number(activity, "Transaction history"))

        // The payment is added after start, so only a refresh can bring it in.
        OwnerStart.paymentOnBackend(1200.0, "Bricks")
        refresh(activity)

        assertEquals("1", number(activity, "Transaction history"))
        assertFalse(shown(activity).requireView().view<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
    }

    /** Pulls the list down. */
    private fun refresh(activity: AppActivity) {
        val refresh = shown(activity).requireView().view<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The listener field is private. Invoking it runs what a pull-down would run, which a call
        // to setRefreshing does not do.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    @Test
    fun closedEducationHintStaysClosedWhenTheDashboardComesBack() {
        val activity = OwnerStart.start()
        // The education hint is the first card. Closing it is expected to shrink the adapter by
        // one and to store the closed state in the session.
        val before = cards(activity).adapter!!.itemCount
        val hint = cards(activity).getChildAt(0)
        assertTrue("Start here" in OwnerStart.texts(hint))
        hint.view<View>(R.id.ivClose).performClick()
        assertEquals(before - 1, cards(activity).adapter!!.itemCount)
        assertTrue(OwnerStart.app.provideSessionInteractor().isEducationFormClosed())

        // Leaves for the history screen and exits back, then checks that the hint stays gone. It
        // runs once plainly and once after a refresh reloads the cards.
        fun awayAndBack() {
            card(activity, "Transaction history").performClick()
            idle()
            OwnerStart.app.provideAppRouter().exit()
            idle()
            assertTrue(shown(activity) is DashboardFragment)
            assertFalse(OwnerStart.texts(shown(activity).requireView()).contains("Start here"))
        }
        awayAndBack()
        refresh(activity)
        awayAndBack()
    }
}
