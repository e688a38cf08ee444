/*
 * Exercises the transaction history screen. Most tests go through openHistory, which starts
 * OwnerStart with two payments and one invoice on the backend, keeps the invoice id in a field,
 * and then routes to the history screen. Rows are identified by which of the three seeded
 * descriptions their text contains. Filtering goes through nested bottom sheets, which are found
 * by their class name used as tag. The period, project and tag test uses TransactionsDriver
 * instead, with its own projects, tag and payments.
 */
package ru.dalvozo.presentation.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dalvozo.OwnerStart
import ru.dalvozo.OwnerStart.afterTyping
import ru.dalvozo.OwnerStart.idle
import ru.dalvozo.OwnerStart.shown
import ru.dalvozo.OwnerStart.texts
import ru.dalvozo.OwnerStart.view
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TransactionHistoryTest {

    @After
    fun tearDown() = OwnerStart.reset()

    /**
     * Set inside openHistory's prepare and read only in aCardOpensItsTransaction; reading it
     * before openHistory has run throws.
     */
    private lateinit var invoiceId: String

    private fun openHistory(prepare: () -> Unit = {}): Pair<AppActivity, Fragment> {
        // The extra prepare runs after the three seeded transactions, so a test can change the
        // session before the app starts.
        val activity = OwnerStart.start(prepare = {
            OwnerStart.paymentOnBackend(500.0, "Tiles")
            OwnerStart.paymentOnBackend(700.0, "Bricks")
            invoiceId = OwnerStart.invoiceOnBackend(900.0, "Roofing")
            prepare()
        })
        OwnerStart.app.provideAppRouter().navigateTo(Screens.TransactionHistoryScreen)
        idle()
        return activity to shown(activity).also { assertTrue(it is TransactionHistoryFragment) }
    }

    private fun list(history: Fragment): RecyclerView =
        history.requireView().view<RecyclerView>(R.id.transactionList).also { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }

    private fun descriptions(history: Fragment): Set<String> {
        val list = list(history)
        // Only the three seeded descriptions are kept, so amounts and other row texts do not
        // affect the comparison. The set also ignores order and duplicates.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it in setOf("Tiles", "Bricks", "Roofing") }.toSet()
    }

    private fun sheet(fragment: Fragment, type: Class<*>): DialogFragment {
        idle()
        // The cast throws if no fragment carries the class name as its tag, which is how the
        // sheets are expected to be added.
        return fragment.childFragmentManager.findFragmentByTag(type.name) as DialogFragment
    }

    private fun filterInvoices(history: Fragment) {
        history.requireView().view<View>(R.id.ivFilter).performClick()
        val filter = sheet(history, TransactionHistoryFilterBottomSheet::class.java)
        filter.requireView().view<View>(R.id.tvEventsType).performClick()
        // The type sheet is shown from the filter sheet, so it is looked up in the filter's own
        // child fragment manager.
        val types = sheet(filter, TransactionTypeBottomSheet::class.java)
        // Only the invoice type is ticked, so after both Done buttons are pressed the list is
        // expected to keep just the invoice.
        types.requireView().view<CheckBox>(R.id.cbInvoice).isChecked = true
        types.requireView().view<View>(R.id.tvDone).performClick()
        idle()
        filter.requireView().view<View>(R.id.tvDone).performClick()
        idle()
    }

    @Test
    fun historyListsSearchesAndFiltersTheCompanysTransactions() {
        val (_, history) = openHistory()
        // The adapter counts every row, while descriptions reads only the children that have been
        // bound.
        assertEquals(3, list(history).adapter!!.itemCount)
        assertEquals(setOf("Tiles", "Bricks", "Roofing"), descriptions(history))

        // The lowercase "bricks" is expected to match "Bricks".
        history.requireView().view<EditText>(R.id.etSearch).setText("bricks")
        afterTyping()
        assertEquals(setOf("Bricks"), descriptions(history))
        history.requireView().view<EditText>(R.id.etSearch).setText("")
        afterTyping()

        filterInvoices(history)
        assertEquals(setOf("Roofing"), descriptions(history))
        // isActivated on the filter icon marks that a filter is applied.
        assertTrue(history.requireView().view<View>(R.id.ivFilter).isActivated)
    }

    @Test
    fun typingASearchDropsTheFilter() {
        val (_, history) = openHistory()
        filterInvoices(history)
        assertEquals(setOf("Roofing"), descriptions(history))

        history.requireView().view<EditText>(R.id.etSearch).setText("tiles")
        afterTyping()
        // "Tiles" is a payment, which the invoice filter had hidden, so seeing it shows that the
        // search dropped the filter.
        assertEquals(setOf("Tiles"), descriptions(history))
        assertFalse(history.requireView().view<View>(R.id.ivFilter).isActivated)
    }

    @Test
    fun aPeriodProjectsAndATagPickedInTheFilterNarrowTheList() {
        val driver = TransactionsDriver().start()
        val garage = driver.addProject("Garage")
        val urgent = driver.addTag("Urgent")
        val march = DateTime(2026, 3, 10, 12, 0)
        // The first two payments meet all three later conditions: a picked project, the tag and
        // the period. Each of the other three misses exactly one of them.
        driver.addPayment("House works", driver.projectId, listOf(urgent), march)
        driver.addPayment("Garage works", garage, listOf(urgent), march)
        driver.addPayment("Barn works", driver.addProject("Barn"), listOf(urgent), march)
        driver.addPayment("House untagged", driver.projectId, emptyList(), march)
        driver.addPayment("House in May", driver.projectId, listOf(urgent), march.plusMonths(2))
        driver.refresh()
        val dashboard = driver.waitFor<DashboardFragment>()
        driver.clickRow(dashboard.binding.rvDashboard, dashboard.getString(R.string.label_transaction_history))
        driver.waitFor<TransactionHistoryFragment>()
        val all = setOf("House works", "Garage works", "Barn works", "House untagged", "House in May")
        // Reads the bound rows after layout and keeps only the five known descriptions.
        fun shown(): Set<String> {
            val list = driver.view(R.id.transactionList) as RecyclerView
            driver.layOut(list)
            return (0 until list.childCount).flatMap { driver.texts(list.getChildAt(it)) }.filter { it in all }.toSet()
        }
        assertEquals(all, shown())

        driver.click(R.id.ivFilter)
        val filter = driver.waitForDialog<TransactionHistoryFilterBottomSheet>().requireView()
        driver.click(R.id.layoutPeriod, filter)
        // Two date pickers come one after the other, for the first and the last day of the period.
        // DatePicker months start at zero, so 2 is the month of march.
        for (day in listOf(1, 31)) {
            val picker = driver.waitForDialog<DatePickerDialogFragment>().dialog as DatePickerDialog
            picker.datePicker.updateDate(2026, 2, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            driver.idle()
        }
        driver.click(R.id.tvProjects, filter)
        val projects = driver.waitForDialog<SelectProjectsBottomSheet>().requireView()
        // The driver's own project and Garage are picked, while Barn is left out.
        driver.clickTextInList(projects.requireViewById(R.id.projectList), driver.projectName)
        driver.clickTextInList(projects.requireViewById(R.id.projectList), "Garage")
        driver.click(R.id.tvDone, projects)
        driver.click(R.id.tvTags, filter)
        val tags = driver.waitForDialog<ChooseTagsBottomSheetDialog>().requireView()
        driver.clickTextInList(tags.requireViewById(R.id.tagList), "Urgent")
        driver.click(R.id.tvTagsDone, tags)
        driver.click(R.id.tvDone, filter)
        // Barn's project is not picked, the untagged one has no tag, May's is past the period.
        assertEquals(setOf("House works", "Garage works"), shown())
    }

    @Test
    fun aCardOpensItsTransaction() {
        val (_, history) = openHistory()
        val recorder = OwnerStart.RecordingNavigator()
        OwnerStart.app.provideNavigationHolder().setNavigator(recorder)
        val list = list(history)
        val invoiceCard = (0 until list.childCount).map { list.getChildAt(it) }.first { "Roofing" in texts(it) }
        invoiceCard.view<View>(R.id.cvInvoice).performClick()
        // The recorder keeps the screen the card asked for; single fails if the click asked for
        // none or for several.
        val params = (recorder.screens.single() as Screens.TransactionDetailsScreen).openParams
        // Clicking the card's cvInvoice is expected to ask for the details of the seeded invoice,
        // typed as INVOICE.
        assertEquals(invoiceId to TransactionType.INVOICE, params.id to params.transactionType)
    }

    @Test
    fun onlyPartnersMayFilter() {
        val (_, history) = openHistory {
            // Only userCategoryType changes, to 0; with that value the filter icon is expected to
            // be gone.
            OwnerStart.app.provideSessionInteractor()
                .saveChoosenCompanyInfo(OwnerStart.company.copy(userCategoryType = 0)).blockingAwait()
        }
        assertEquals(View.GONE, history.requireView().view<View>(R.id.ivFilter).visibility)
    }
}
