/*
 * Runs the project and bill screens end to end under Robolectric. Each test builds a company with
 * the fixture and starts AppActivity, then reaches a screen by tapping through it or through the
 * app router. It then waits with waitFor until the views show what the backend holds. The current
 * screen is always the fragment in R.id.container, and waitForScreen returns only once that
 * fragment is of the wanted type and has a view. After saving, results are checked in the views
 * and again through the app's interactors. The last test signs in as an invited partner and
 * follows the KS-2 act to a PDF in the cache and a share intent.
 */
package ru.dalvozo.presentation.projects

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment
import ru.dalvozo.presentation.bill.create.BillCreationFragment
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.presentation.pdfreport.PdfReportFragment
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.chooseItem
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.click
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.dialogTexts
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.find
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.shownDialog
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.texts
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.waitFor
import ru.dalvozo.presentation.projects.archive.ProjectArchiveFragment
import ru.dalvozo.presentation.projects.bills.ProjectBillsFragment
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsFragment
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionFragment

/**
 * The jobs of the project and bill screens, worked on the backend stand-in through the app's
 * screens.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsJobsTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own fixture and company.
     */
    private val fixture = ProjectsFixture()
    private lateinit var activity: AppActivity

    private val app get() = ComponentManager.getInstance().applicationComponent

    private val router get() = app.provideAppRouter()

    /** Starts the app as its launcher does, on the session the fixture signed in, and waits for the dashboard. */
    private fun startApp() {
        // setup() takes the activity through create, start and resume, as the launcher would.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        waitForScreen<DashboardFragment>()
    }

    /**
     * A row lacking tvCardName yields null through the safe calls and so counts as not the
     * projects card.
     */
    private fun android.view.View.isProjectsCard() = findViewById<TextView>(R.id.tvCardName)?.text?.toString() == "Projects"

    /**
     * Taps the dashboard's projects card; the cards shown before the dashboard's refresh ends
     * answer no taps yet, so it taps again until the projects open.
     */
    private fun openProjects() {
        // Needs the dashboard in the container, which startApp waits for.
        val cards = shown()!!.requireView().find<RecyclerView>(R.id.rvDashboard)
        waitFor("the projects screen", shows = { "while the app shows ${shown()?.javaClass?.simpleName}" }) {
            shown() is ProjectsFragment || run {
                // A measure and layout pass with fixed bounds makes the list lay out its rows
                // before the children are searched.
                cards.measure(0, 0)
                cards.layout(0, 0, 1000, 4000)
                (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.isProjectsCard() }?.performClick()
                // Returning false after the tap makes waitFor idle the looper and check again
                // whether the projects screen opened.
                false
            }
        }
    }

    /**
     * Null while no fragment sits in the container.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    private inline fun <reified T : Fragment> waitForScreen(): T {
        // The view is awaited too: a fragment that is added but not yet created has no view, and
        // requireView would throw on it.
        waitFor(T::class.java.simpleName, shows = { "while the app shows ${shown()?.javaClass?.simpleName}" }) { (shown() as? T)?.view != null }
        return shown() as T
    }

    /**
     * Passes once every text appears in some row that is a current child. Rows scrolled out of the
     * list are not children and are not seen.
     */
    private fun RecyclerView.waitForRows(vararg texts: String) =
        waitFor("rows ${texts.toList()}") { texts.all { text -> texts(this).contains(text) } }

    /**
     * Throws NoSuchElementException if no current row holds the text.
     */
    private fun RecyclerView.row(text: String) =
        (0 until childCount).map { getChildAt(it) }.first { texts(it).contains(text) }

    @Test
    fun projectsAreListedAndSearched() {
        fixture.signInWithNewCompany()
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        fixture.project("Flat on Main street", clientId = client)
        fixture.project("Country house")
        // The backend data is pulled into the app before it starts, so the list shows it on first
        // load.
        fixture.refresh()

        startApp()
        openProjects()
        val list = waitForScreen<ProjectsFragment>().requireView().find<RecyclerView>(R.id.rvObjects)
        // The client's title Ivanov is expected in the first project's row.
        list.waitForRows("Flat on Main street", "Ivanov", "Country house")

        // The lowercase "country" is expected to match "Country house", which means the search
        // ignores case.
        shown()!!.requireView().find<EditText>(R.id.etSearch).setText("country")
        // waitForRows only checks presence, so the count of 1 is what shows the other project was
        // filtered out.
        waitFor("the search") { list.adapter!!.itemCount == 1 }
        list.waitForRows("Country house")
    }

    @Test
    fun projectShowsItsContractorsTransactionsAndBills() {
        fixture.signInWithNewCompany()
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        val bill = fixture.bill("Walls")
        val project = fixture.project("Flat", clientId = client, billIds = listOf(bill))
        // One income of 5000 from the client makes the project's only transaction.
        fixture.income(project, payerId = client, amount = 5000.0)
        fixture.refresh()

        startApp()
        openProjects()
        waitForScreen<ProjectsFragment>().requireView().find<RecyclerView>(R.id.rvObjects).apply {
            waitForRows("Flat")
            row("Flat").performClick()
        }
        val info = waitForScreen<ProjectInfoFragment>().requireView()
        // The name fills in after the project loads, so the test waits for it rather than reading
        // it at once.
        waitFor("the project") { info.find<TextView>(R.id.tvProjectName).text.toString() == "Flat" }

        info.find<TextView>(R.id.tvContractors).performClick()
        waitForScreen<ProjectContractorsFragment>().requireView().find<RecyclerView>(R.id.contractorList).waitForRows("Ivanov")
        // exit returns to the project info screen. Its view is fetched again through waitForScreen
        // rather than reusing the old one.
        router.exit()

        waitForScreen<ProjectInfoFragment>().requireView().find<TextView>(R.id.tvTransactions).performClick()
        val transactions = waitForScreen<ProjectTransactionFragment>().requireView()
        waitFor("the income") { transactions.find<RecyclerView>(R.id.transactionList).adapter!!.itemCount == 1 }
        // Only checks that the count text contains the digit 1.
        waitFor("the count") { transactions.find<TextView>(R.id.tvTransactionCount).text.contains("1") }
        router.exit()

        waitForScreen<ProjectInfoFragment>().requireView().find<TextView>(R.id.tvBills).performClick()
        waitForScreen<ProjectBillsFragment>().requireView().find<RecyclerView>(R.id.billList).waitForRows("Walls")
    }

    @Test
    fun projectIsCreatedWithClientPartnersAndBills() {
        fixture.signInWithNewCompany()
        fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        fixture.contractor("Petrov", UserCompanyRole.PARTNER)
        fixture.bill("Walls")
        fixture.bill("Floor")
        fixture.refresh()

        startApp()
        openProjects()
        // With no project yet, the add button goes straight to the creation form; the rules test
        // shows a gate dialog once a paid project exists.
        waitForScreen<ProjectsFragment>().requireView().find<android.view.View>(R.id.fab).performClick()
        val creating = waitForScreen<ProjectCreatingFragment>()
        val form = creating.requireView()
        form.find<EditText>(R.id.etName).setText("New flat")
        form.find<EditText>(R.id.etAddress).setText("Main st. 1")
        form.find<EditText>(R.id.etSquare).setText("54.5")

        form.find<EditText>(R.id.etClient).performClick()
        shownDialog()!!.chooseItem("Ivanov")
        form.find<EditText>(R.id.etPartners).performClick()
        // The partner choice is confirmed with the positive button, unlike the client choice,
        // which is made by choosing the entry alone.
        shownDialog()!!.apply { chooseItem("Petrov") }.click(DialogInterface.BUTTON_POSITIVE)
        form.find<TextView>(R.id.tvAddBills).performClick()
        // The bills sheet is the first child fragment of the creating screen. The test waits for
        // both bills' rows before ticking one.
        waitFor("the bills sheet") {
            (creating.childFragmentManager.fragments.firstOrNull() as? ChooseBillsDialogFragmentBottomSheet)
                ?.view?.find<RecyclerView>(R.id.billsList)?.childCount == 2
        }
        val sheet = (creating.childFragmentManager.fragments.first() as ChooseBillsDialogFragmentBottomSheet).requireView()
        // Only Walls is ticked, so Floor must not reach the project.
        sheet.find<RecyclerView>(R.id.billsList).row("Walls").find<CheckBox>(R.id.cbBill).performClick()
        sheet.find<TextView>(R.id.tvDone).performClick()
        // On timeout the message shows the three values the form holds.
        waitFor("the chosen people and bill", shows = {
            listOf(form.find<EditText>(R.id.etClient).text, form.find<EditText>(R.id.etPartners).text, texts(form.find<RecyclerView>(R.id.billList))).toString()
        }) {
            form.find<EditText>(R.id.etClient).text.toString() == "Ivanov" &&
                    form.find<EditText>(R.id.etPartners).text.toString() == "Petrov" &&
                    texts(form.find<RecyclerView>(R.id.billList)) == listOf("Walls")
        }

        form.find<Button>(R.id.btnSave).performClick()
        waitForScreen<ProjectsFragment>().requireView().find<RecyclerView>(R.id.rvObjects).waitForRows("New flat", "Ivanov")
        // single fails if the company holds any project other than the new one.
        val project = app.provideProjectInteractor().observeProjects().blockingFirst().single()
        assertEquals("Main st. 1", project.address)
        // A delta of 0.0 demands exactly 54.5 as typed.
        assertEquals(54.5, project.square, 0.0)
        assertEquals(listOf("Petrov"), project.partners.map { it.title })
        assertEquals(listOf("Walls"), project.bills.map { it.title })
        // No manager was chosen on the form, so the owner who made the project is expected as its
        // manager.
        assertEquals(fixture.ownerContractorId, project.managerId)
    }

    @Test
    fun projectIsArchivedAndFoundInTheArchive() {
        fixture.signInWithNewCompany()
        fixture.project("Old flat")
        fixture.project("Garage")
        fixture.refresh()

        startApp()
        openProjects()
        waitForScreen<ProjectsFragment>().requireView().find<RecyclerView>(R.id.rvObjects).apply {
            waitForRows("Old flat", "Garage")
            row("Old flat").performClick()
        }
        val info = waitForScreen<ProjectInfoFragment>().requireView()
        waitFor("the archive action") { info.find<TextView>(R.id.tvArchive).isShown }
        info.find<TextView>(R.id.tvArchive).performClick()
        shownDialog()!!.click(DialogInterface.BUTTON_POSITIVE)

        val projects = waitForScreen<ProjectsFragment>().requireView()
        val list = projects.find<RecyclerView>(R.id.rvObjects)
        waitFor("the project gone") { list.adapter!!.itemCount == 1 && !texts(list).contains("Old flat") }
        waitFor("the archive card") { projects.find<android.view.View>(R.id.cvArchive).isShown }
        assertEquals("1", projects.find<TextView>(R.id.tvArchiveAmount).text.toString())

        projects.find<android.view.View>(R.id.cvArchive).performClick()
        waitForScreen<ProjectArchiveFragment>().requireView().find<RecyclerView>(R.id.rvArchivedObjects).waitForRows("Old flat")
    }

    @Test
    fun billIsCreatedEditedAndDeleted() {
        fixture.signInWithNewCompany()
        val project = fixture.project("Flat")
        fixture.refresh()

        startApp()
        // Opens the project's bills directly through the router, skipping the dashboard and
        // project screens.
        router.navigateTo(Screens.ProjectBillsScreen(ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams(project)))
        val bills = waitForScreen<ProjectBillsFragment>().requireView()
        waitFor("the add button") { bills.find<android.view.View>(R.id.fab).isShown }
        bills.find<android.view.View>(R.id.fab).performClick()
        waitForScreen<BillCreationFragment>().requireView().apply {
            find<EditText>(R.id.etTitle).setText("Plumbing")
            // Tax 6 and profit 20 are expected back on the bill screen as "6 %" and "20 %".
            find<EditText>(R.id.etTaxPercent).setText("6")
            find<EditText>(R.id.etProfitPercent).setText("20")
            find<Button>(R.id.btnSave).performClick()
        }
        waitForScreen<ProjectBillsFragment>().requireView().find<RecyclerView>(R.id.billList).apply {
            waitForRows("Plumbing")
            row("Plumbing").performClick()
        }
        val billView = waitForScreen<ProjectBillFragment>().requireView()
        waitFor("the bill") { billView.find<TextView>(R.id.tvProfitPercent).text.toString() == "20 %" }
        assertEquals("6 %", billView.find<TextView>(R.id.tvTaxPercent).text.toString())

        waitFor("the edit button") { billView.find<android.view.View>(R.id.ivEdit).isShown }
        billView.find<android.view.View>(R.id.ivEdit).performClick()
        waitForScreen<BillCreationFragment>().requireView().apply {
            // Waiting for the loaded title first keeps the later load from replacing the title
            // typed next.
            waitFor("the bill's title") { find<EditText>(R.id.etTitle).text.toString() == "Plumbing" }
            find<EditText>(R.id.etTitle).setText("Plumbing and heating")
            find<Button>(R.id.btnSave).performClick()
        }
        val edited = waitForScreen<ProjectBillFragment>().requireView()
        waitFor("the new title") { edited.find<TextView>(R.id.tvBillName).text.toString() == "Plumbing and heating" }

        edited.find<android.view.View>(R.id.ivDelete).performClick()
        // Deleting asks for confirmation, and the positive button confirms it.
        shownDialog()!!.click(DialogInterface.BUTTON_POSITIVE)
        val list = waitForScreen<ProjectBillsFragment>().requireView().find<RecyclerView>(R.id.billList)
        // An item count of 0 shows the list itself is empty, not just that no row is shown.
        waitFor("the bill gone") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun billsKs2ActIsOpened() {
        fixture.signInWithNewCompany()
        val partnerEmail = TestBackend.newEmail()
        val partnerToken = TestBackend.signUp(partnerEmail)
        // Invited with the partner's email, so after switchTo the partner is a member of this
        // company.
        fixture.contractor("Petrov", UserCompanyRole.PARTNER, email = partnerEmail, invited = true)
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        val bill = fixture.bill("Walls")
        // The address and area are set here because the rules test shows the KS-2 act needs both.
        val project = fixture.project("Flat", clientId = client, billIds = listOf(bill), address = "Main st. 1", square = 40.0)
        // One line of 10 x 300, so the estimate's expense is 3000 and its text holds "Painting".
        fixture.estimate(project, bill, client, "Painting", 10.0, 300.0)
        // From here the app runs as the partner, not as the owner who made the data.
        fixture.switchTo(partnerToken)

        startApp()
        router.navigateTo(
            Screens.ProjectBillScreen(ru.dalvozo.presentation.bill.billinfo.ProjectBillOpenParams(bill, project))
        )
        val billView = waitForScreen<ProjectBillFragment>().requireView()
        waitFor("the estimate and the share button") {
            // Both the estimate row and the share button must be ready before the share is tapped.
            billView.find<RecyclerView>(R.id.transactionList).adapter!!.itemCount == 1 && billView.find<android.view.View>(R.id.ivShare).isShown
        }
        billView.find<android.view.View>(R.id.ivShare).performClick()
        // Entry 0 of the share list is expected to be the KS-2 act, as the report title then
        // confirms.
        shownDialog()!!.chooseItem(0)

        val report = waitForScreen<PdfReportFragment>().requireView()
        assertEquals("KS-2 act", report.find<TextView>(R.id.tvTitle).text.toString())
        // single fails if the reports folder holds no ks2_ file or more than one.
        val file = activity.cacheDir.resolve("reports").listFiles()!!.single { it.name.startsWith("ks2_") }
        // ISO-8859-1 maps each byte to one character, so the PDF's bytes read without decoding
        // errors and its header and plain text can be searched.
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Painting"))
        assertTrue(report.find<TextView>(R.id.tvFileName).text.startsWith(file.name))

        report.find<Button>(R.id.btnShare).performClick()
        // The share button is expected to start a chooser that wraps a send intent with the PDF as
        // a content URI.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }
}
