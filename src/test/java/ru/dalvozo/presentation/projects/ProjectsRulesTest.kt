/*
 * Checks the rules the project and bill screens enforce. These are the subscription gate on adding
 * projects, what a client may see, the refusal of a project or bill without a name, bills that
 * transactions use, and the KS-2 act's need for an address and area. Screens are opened through
 * the router rather than by tapping the dashboard. Screens are then awaited in R.id.container as
 * in the jobs test. member() signs a new user up, invites them into the fixture's company and
 * switches the app to them, so every step after it runs as that member.
 */
package ru.dalvozo.presentation.projects

import android.content.DialogInterface
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment
import ru.dalvozo.presentation.bill.billinfo.ProjectBillOpenParams
import ru.dalvozo.presentation.bill.create.BillCreationFragment
import ru.dalvozo.presentation.bill.create.BillOpenParams
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.chooseItem
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.click
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.dialogTexts
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.find
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.shownDialog
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.texts
import ru.dalvozo.presentation.projects.ProjectsFixture.Companion.waitFor
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams

/**
 * The gate, the roles and the refusals the project and bill screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsRulesTest {

    private val fixture = ProjectsFixture()
    private lateinit var activity: AppActivity

    private val app get() = ComponentManager.getInstance().applicationComponent

    private val router get() = app.provideAppRouter()

    /** Starts the app as its launcher does, on the session the fixture signed in, and waits for the dashboard. */
    private fun startApp() {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        waitForScreen<DashboardFragment>()
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    private inline fun <reified T : Fragment> waitForScreen(): T {
        waitFor(T::class.java.simpleName, shows = { "while the app shows ${shown()?.javaClass?.simpleName}" }) { (shown() as? T)?.view != null }
        return shown() as T
    }

    /**
     * Opens the projects list through the router instead of the dashboard card.
     */
    private fun openProjects(): View {
        router.navigateTo(Screens.ObjectsScreen)
        return waitForScreen<ProjectsFragment>().requireView()
    }

    /** A member of the fixture's company, invited by the owner, signed in in the owner's place. */
    private fun member(title: String, role: UserCompanyRole): String {
        val email = TestBackend.newEmail()
        val token = TestBackend.signUp(email)
        // The contractor is created while the owner is still signed in, and only then is the app
        // switched. The member's contractor id is returned.
        return fixture.contractor(title, role, email = email, invited = true).also { fixture.switchTo(token) }
    }

    @Test
    fun withoutSubscriptionOnlyTheFirstProjectIsPaidAndTheGateRefusesAnother() {
        fixture.signInWithNewCompany()
        fixture.project("First")
        fixture.project("Second")
        fixture.refresh()
        // Maps each project's name to its paid flag. The first project made is expected paid and
        // the second not.
        val paid = app.provideProjectInteractor().observeProjects().blockingFirst().associate { it.name to it.isPaid }
        assertEquals(mapOf("First" to true, "Second" to false), paid)

        startApp()
        // A paid project already exists, so the add button shows the gate dialog instead of the
        // form.
        openProjects().find<View>(R.id.fab).performClick()
        val ownerDialog = shownDialog()!!
        assertTrue(dialogTexts(ownerDialog).contains("No subscription for more projects"))
        assertTrue(ownerDialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown)
        assertEquals("Continue", ownerDialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The negative button closes the gate and leaves the list in place.
        ownerDialog.click(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(shown() is ProjectsFragment)

        member("Sidorov", UserCompanyRole.COWORKER)
        // exit pops the projects screen opened as the owner, so the next openProjects builds one
        // under the coworker's session.
        router.exit()
        openProjects().find<View>(R.id.fab).performClick()
        val dialog = shownDialog()!!
        // A coworker is only told whom to ask and gets a single OK button, not the owner's
        // Continue.
        assertTrue(dialogTexts(dialog).any { it.startsWith("Without a subscription the company has one paid project. Ask") })
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(shown() is ProjectsFragment)
    }

    @Test
    fun clientSeesOnlyTheirOwnProjectsAndCreatesNone() {
        fixture.signInWithNewCompany()
        // A project of another client, which the invited client must not see.
        fixture.project("Someone else's flat", clientId = fixture.contractor("Ivanov", UserCompanyRole.CLIENT))
        val email = TestBackend.newEmail()
        val token = TestBackend.signUp(email)
        val client = fixture.contractor("Kuznetsov", UserCompanyRole.CLIENT, email = email, invited = true)
        fixture.project("Kuznetsov's house", clientId = client)
        fixture.switchTo(token)

        startApp()
        val projects = openProjects()
        val list = projects.find<RecyclerView>(R.id.rvObjects)
        waitFor("the client's project") { texts(list).contains("Kuznetsov's house") }
        // The company holds two projects, but the client's list is expected to show only one.
        assertEquals(1, list.adapter!!.itemCount)
        // A client is expected to have neither the add button nor the archive card.
        assertFalse(projects.find<View>(R.id.fab).isShown)
        assertFalse(projects.find<View>(R.id.cvArchive).isShown)
    }

    @Test
    fun projectAndBillWithoutNameAreRefused() {
        fixture.signInWithNewCompany()
        val project = fixture.project("Flat")
        fixture.refresh()

        startApp()
        router.navigateTo(Screens.ProjectCreatingScreen())
        // Saving with the name left empty is expected to give a toast and keep the form open.
        waitForScreen<ProjectCreatingFragment>().requireView().find<Button>(R.id.btnSave).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Enter the project's name" }
        assertTrue(shown() is ProjectCreatingFragment)

        router.navigateTo(Screens.BillCreationScreen(BillOpenParams(projectId = project)))
        waitForScreen<BillCreationFragment>().requireView().apply {
            // A tax is filled in so that only the missing title can cause the refusal.
            find<EditText>(R.id.etTaxPercent).setText("6")
            find<Button>(R.id.btnSave).performClick()
        }
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Enter the bill's title" }
        assertTrue(shown() is BillCreationFragment)

        // A refresh from the backend shows neither refused save reached it: Flat stays the only
        // project, and no bill exists.
        fixture.refresh()
        assertEquals(listOf("Flat"), app.provideProjectInteractor().observeProjects().blockingFirst().map { it.name })
        assertTrue(app.provideBillInteractor().observeBills().blockingFirst().isEmpty())
    }

    @Test
    fun billUsedByAnEstimateIsNotDeleted() {
        fixture.signInWithNewCompany()
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        val bill = fixture.bill("Walls")
        val project = fixture.project("Flat", clientId = client, billIds = listOf(bill))
        // The estimate uses the bill, which is what makes the delete refused.
        fixture.estimate(project, bill, client, "Painting", 10.0, 300.0)
        fixture.refresh()

        startApp()
        router.navigateTo(Screens.ProjectBillScreen(ProjectBillOpenParams(bill, project)))
        val billView = waitForScreen<ProjectBillFragment>().requireView()
        waitFor("the delete button") { billView.find<View>(R.id.ivDelete).isShown }
        billView.find<View>(R.id.ivDelete).performClick()
        val dialog = shownDialog()!!
        assertTrue(dialogTexts(dialog).contains("Transactions use this bill, so it can't be deleted."))
        dialog.click(DialogInterface.BUTTON_POSITIVE)

        assertTrue(shown() is ProjectBillFragment)
        // The bill is still not marked deleted in the app's store after the refusal.
        assertFalse(app.provideBillInteractor().observeBill(bill).blockingFirst().isDeleted)
    }

    @Test
    fun billUsedByAnEstimateStaysWithTheProjectWhenItsBillsAreUnticked() {
        fixture.signInWithNewCompany()
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        val bill = fixture.bill("Walls")
        // The project has two bills, and only Walls is used by the estimate.
        val project = fixture.project("Flat", clientId = client, billIds = listOf(bill, fixture.bill("Floor")))
        fixture.estimate(project, bill, client, "Painting", 10.0, 300.0)
        fixture.refresh()

        startApp()
        router.navigateTo(Screens.ObjectInfoScreen(ProjectInfoOpenParams(project)))
        val info = waitForScreen<ProjectInfoFragment>().requireView()
        waitFor("the edit button") { info.find<View>(R.id.ivEdit).isShown }
        info.find<View>(R.id.ivEdit).performClick()
        val editing = waitForScreen<ProjectCreatingFragment>()
        waitFor("the project") { editing.requireView().find<EditText>(R.id.etName).text.toString() == "Flat" }
        editing.requireView().find<TextView>(R.id.tvAddBills).performClick()
        // A lambda, so each call reads the sheet again; it is absent until the sheet has opened.
        val sheet = { (editing.childFragmentManager.fragments.firstOrNull() as? ChooseBillsDialogFragmentBottomSheet)?.view }
        waitFor("the project's bills") { sheet()?.find<RecyclerView>(R.id.billsList)?.childCount == 2 }
        val rows = sheet()!!.find<RecyclerView>(R.id.billsList)
        // Both are unticked as a finger would: a disabled box takes no tap.
        (0 until rows.childCount).map { rows.getChildAt(it).find<CheckBox>(R.id.cbBill) }.filter { it.isEnabled }.forEach { it.performClick() }
        sheet()!!.find<TextView>(R.id.tvDone).performClick()
        editing.requireView().find<Button>(R.id.btnSave).performClick()

        waitForScreen<ProjectInfoFragment>()
        // After saving with both boxes tapped, the project is expected to keep Walls, the bill its
        // estimate uses.
        assertEquals(listOf("Walls"), app.provideProjectInteractor().getProject(project).blockingGet().bills.map { it.title })
    }

    @Test
    fun ks2ActNeedsTheProjectsAddressAndArea() {
        fixture.signInWithNewCompany()
        val client = fixture.contractor("Ivanov", UserCompanyRole.CLIENT)
        val bill = fixture.bill("Walls")
        val managerEmail = TestBackend.newEmail()
        val managerToken = TestBackend.signUp(managerEmail)
        // The invited partner Smirnov is made the project's manager, and the project gets no
        // address or area.
        val manager = fixture.contractor("Smirnov", UserCompanyRole.PARTNER, email = managerEmail, invited = true)
        val project = fixture.project("Flat", clientId = client, billIds = listOf(bill), managerId = manager)
        fixture.estimate(project, bill, client, "Painting", 10.0, 300.0)
        // Petrov is a partner who does not manage the project, and the app now runs as Petrov.
        member("Petrov", UserCompanyRole.PARTNER)

        startApp()
        // Opens the bill screen through the router, taps share and chooses entry 0, the KS-2 act.
        fun shareKs2(): View {
            router.navigateTo(Screens.ProjectBillScreen(ProjectBillOpenParams(bill, project)))
            val billView = waitForScreen<ProjectBillFragment>().requireView()
            waitFor("the share button") { billView.find<View>(R.id.ivShare).isShown }
            billView.find<View>(R.id.ivShare).performClick()
            shownDialog()!!.chooseItem(0)
            return billView
        }

        // A partner who doesn't run the project is only told whom to ask.
        shareKs2()
        val told = shownDialog()!!
        assertTrue(dialogTexts(told).any { it.contains("Ask the project's manager Smirnov") })
        told.click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(shown() is ProjectBillFragment)
        // orEmpty covers a reports folder that does not exist yet, for which listFiles returns
        // null.
        assertTrue(activity.cacheDir.resolve("reports").listFiles().orEmpty().none { it.name.startsWith("ks2_") })

        // The manager is taken to the project to fill them in, and then gets the act.
        fixture.switchTo(managerToken)
        // exit pops the bill screen opened as Petrov, so the next shareKs2 opens one as the
        // manager.
        router.exit()
        shareKs2()
        // For the manager, the positive button leads to the project's edit form.
        shownDialog()!!.click(DialogInterface.BUTTON_POSITIVE)
        waitForScreen<ProjectCreatingFragment>().requireView().apply {
            waitFor("the project") { find<EditText>(R.id.etName).text.toString() == "Flat" }
            find<EditText>(R.id.etAddress).setText("Main st. 1")
            find<EditText>(R.id.etSquare).setText("40")
            find<Button>(R.id.btnSave).performClick()
        }
        // After the save the app returns to the bill screen, and the act now gets made.
        waitForScreen<ProjectBillFragment>().requireView().find<View>(R.id.ivShare).performClick()
        shownDialog()!!.chooseItem(0)
        waitForScreen<ru.dalvozo.presentation.pdfreport.PdfReportFragment>()
        assertTrue(activity.cacheDir.resolve("reports").listFiles()!!.any { it.name.startsWith("ks2_") })
    }
}
