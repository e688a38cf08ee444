/*
 * Builds test data for the project screens and drives the Robolectric main thread for the tests
 * that use it. signInWithNewCompany signs an owner in through TestBackend and keeps the company's
 * id and the owner's contractor id. The other creating methods make contractors, bills, projects,
 * incomes and estimates through the app's API, each with a fresh UUID. The app's own stores see
 * none of that data until refresh pulls it in, so tests call refresh before opening a screen. The
 * companion holds helpers that idle the main looper, find views, tap dialogs and collect the texts
 * a view tree shows.
 */
package ru.dalvozo.presentation.projects

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.util.UUID
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.entity.objects.ProjectCreatingRequest
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.entity.transaction.income.IncomeResponse

/**
 * A user with a company of their own, its people, bills and projects made on the backend as
 * another device would make them, and the app's data refreshed from it.
 */
class ProjectsFixture {

    /**
     * Both are getters, so each use reads the component manager's current application component
     * instead of one captured when the fixture was built.
     */
    private val app get() = ComponentManager.getInstance().applicationComponent
    private val api get() = app.provide101GroupApi()

    /**
     * Set only by signInWithNewCompany. Every creating method and switchTo read these, so calling
     * any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var companyId: String
    lateinit var ownerContractorId: String

    /** Signs a new owner in and chooses the new company, as the log-in and company screens do. */
    fun signInWithNewCompany(title: String = "Builders"): ProjectsFixture {
        val company = TestBackend.ownerWithCompany(title = title)
        companyId = company.id
        ownerContractorId = company.userContractorId
        // The ids are stored before refresh, so the refreshed stores already hold the new company
        // when a test goes on.
        refresh()
        return this
    }

    fun signIn(token: String) {
        app.provideSessionInteractor().saveToken(token)
    }

    /** Switches the app to another member of the company. */
    fun switchTo(token: String) {
        signIn(token)
        // Fetches the signed-in member's companies from the server. first throws
        // NoSuchElementException if the fixture's company is not among them, for example when the
        // member was never invited.
        val company = app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().first { it.id == companyId }
        // The chosen company is saved before refresh, so the refreshes that follow load that
        // company's data for the new member.
        app.provideSessionInteractor().saveChoosenCompanyInfo(company).blockingAwait()
        refresh()
    }

    fun contractor(title: String, role: UserCompanyRole, email: String = "", invited: Boolean = false): String {
        // Picks the company's contractor category whose type equals the role's type; first throws
        // if the company has none.
        val category = api.getContractorCategories(companyId).blockingGet().first { it.type == role.type }
        // The id is made here and sent with the request, so the caller gets it back without
        // reading the created contractor.
        val id = UUID.randomUUID().toString()
        api.createContractor(
            ContractorCreationRequest(id, email, title, "", title, "", "", category.id, companyId, invited, false)
        ).blockingAwait()
        return id
    }

    fun bill(title: String): String {
        val id = UUID.randomUUID().toString()
        api.createBill(BillRequest(title, id, BillType.GENERAL.type, companyId)).blockingAwait()
        return id
    }

    /**
     * managerId's default is read at call time, so it too needs signInWithNewCompany first. The
     * creator is always the owner, whoever manages the project.
     */
    fun project(
        name: String, clientId: String = "", billIds: List<String> = emptyList(), address: String = "", square: Double? = null,
        managerId: String = ownerContractorId
    ): String {
        val id = UUID.randomUUID().toString()
        api.createProject(
            ProjectCreatingRequest(
                id = id, tax = 0.0, name = name, companyId = companyId, contractorId = clientId,
                address = address, square = square, deadline = 0L, billIds = billIds, partners = emptyList(),
                creatorId = ownerContractorId, managerId = managerId
            )
        ).blockingAwait()
        return id
    }

    fun income(projectId: String, payerId: String, amount: Double) {
        api.createIncome(companyId, IncomeResponse(UUID.randomUUID().toString(), amount, NOW, payerId = payerId, projectId = projectId))
            .blockingAwait()
    }

    /** An estimate of one line under the bill: quantity x price. */
    fun estimate(projectId: String, billId: String, clientId: String, work: String, quantity: Double, price: Double) {
        // The price fills two of the line's fields. The estimate's expense is quantity times
        // price, so 10.0 and 300.0 give 3000.0.
        val line = ServiceItemResponse(UUID.randomUUID().toString(), work, null, null, null, "m2", price, price, 0, 0, quantity)
        api.createEstimate(
            companyId,
            EstimateResponse(UUID.randomUUID().toString(), expense = quantity * price, clientId = clientId, billId = billId,
                projectId = projectId, serviceItems = listOf(line), date = NOW)
        ).blockingAwait()
    }

    /** What a refresh of the app brings from the backend. */
    fun refresh() {
        // The six refreshes run one after another, and each blocks until its call completes.
        app.provideCompaniesInteractor().refreshCompanies(0L).blockingAwait()
        app.provideContractorInteractor().refreshContractors(0L).blockingAwait()
        app.provideBillInteractor().refreshBills().blockingAwait()
        app.provideProjectInteractor().refreshProjects(0L).blockingAwait()
        app.provideTransactionInteractor().refreshTransactions(0L).blockingAwait()
        app.provideTransactionInteractor().refreshEstimates(0L).blockingAwait()
    }

    companion object {
        /**
         * Seconds since the epoch, fixed once when the companion loads, so every income and
         * estimate made in a run carries the same date.
         */
        private val NOW = System.currentTimeMillis() / 1000

        /** Runs the main thread's work until the condition holds, for background work to land. */
        fun waitFor(what: String, timeoutMillis: Long = 10_000, shows: () -> String = { "" }, condition: () -> Boolean) {
            // Each round idles the main looper, then tests the condition, then fails past the
            // deadline with shows() appended, and otherwise sleeps 20 ms. With the default of
            // 10_000 ms that allows at most about 500 rounds, fewer if idling takes time.
            val end = System.currentTimeMillis() + timeoutMillis
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                if (System.currentTimeMillis() > end) fail("Timed out waiting for $what ${shows()}")
                Thread.sleep(20)
            }
        }

        /**
         * The `!!` makes a missing id throw NullPointerException here rather than later at the
         * caller.
         */
        fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

        /** The dialog shown last, if it is still showing. */
        fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

        fun AlertDialog.click(button: Int) {
            // Idling after the click runs what the click posted to the main thread before the
            // caller looks at the screen.
            getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Taps an entry of a dialog's list, as a finger on it would. */
        fun AlertDialog.chooseItem(position: Int) {
            // The row view is built fresh from the adapter for the position instead of taken from
            // the list's children, so the tap works even if the list has laid out no rows.
            listView.performItemClick(listView.adapter.getView(position, null, listView), position, position.toLong())
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Matches by the adapter item's toString, not by the row's visible text. first throws if
         * no entry matches.
         */
        fun AlertDialog.chooseItem(text: String) =
            chooseItem((0 until listView.adapter.count).first { listView.adapter.getItem(it).toString() == text })

        fun dialogTexts(dialog: AlertDialog): List<String> = texts(dialog.window!!.decorView)

        /**
         * Depth first in child order, so texts come out in layout order. Subclasses such as
         * EditText and Button count as TextView.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
