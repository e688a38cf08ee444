package ru.dalvozo.presentation.transactions

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.di.app.AppComponent
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.objects.ProjectCreatingRequest
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.ext.millisToSeconds

/**
 * A user with a company of their own, a client with a project under a bill, started in the app
 * from its launcher activity; types into the shown screen's views and clicks them.
 */
class TransactionsDriver {
    val app: AppComponent = ComponentManager.getInstance().applicationComponent
    lateinit var activity: AppActivity
    lateinit var clientId: String
    lateinit var projectId: String
    lateinit var billId: String
    val clientName = "Client ${System.nanoTime()}"
    val projectName = "House ${System.nanoTime()}"
    val billName = "Works ${System.nanoTime()}"

    fun start(): TransactionsDriver = apply {
        // Projects on the stand-in are never paid, so the clients' projects are open only to a
        // subscriber.
        TestBackend.ownerWithCompany(subscribed = true)
        seed()
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        // The dashboard's refresh, if it ended after a record was changed, would store the record's
        // older copy it had fetched.
        waitFor<ru.dalvozo.presentation.dashboard.DashboardFragment>()
        waitUntil("the dashboard's refresh") {
            !view(R.id.swipeRefresh).let { it as androidx.swiperefreshlayout.widget.SwipeRefreshLayout }.isRefreshing
        }
    }

    /** A client, a bill of the company with 10 % profitability and the client's project under it. */
    private fun seed() {
        val companyId = app.provideSessionInteractor().getUserSessionSync().companyId
        val contractors = app.provideContractorInteractor()
        contractors.refreshContractors(0L).blockingAwait()
        addContractor(clientName, UserCompanyRole.CLIENT)
        clientId = contractors.getContractors().blockingGet().first { it.title == clientName }.id
        val api = app.provide101GroupApi()
        billId = IdUtils.createNewId()
        api.createBill(BillRequest(billName, billId, BillType.GENERAL.type, companyId, billPercent = 10.0, taxPercent = 0.0)).blockingAwait()
        projectId = addProject(projectName)
    }

    /** A project of the client, under the bill, pulled into the store; answers its id. */
    fun addProject(name: String): String {
        val session = app.provideSessionInteractor().getUserSessionSync()
        val id = IdUtils.createNewId()
        app.provide101GroupApi().createProject(
            ProjectCreatingRequest(
                id = id, tax = 0.0, name = name, companyId = session.companyId, contractorId = clientId,
                address = "", square = null, deadline = 0L, billIds = listOf(billId), partners = emptyList(),
                creatorId = session.userId, managerId = session.userId
            )
        ).blockingAwait()
        refresh()
        return id
    }

    /** A tag of the company, made on the backend and pulled into the store; answers its id. */
    fun addTag(title: String): String {
        val id = IdUtils.createNewId()
        app.provide101GroupApi().createTag(TagResponse(id, title, companyId = app.provideSessionInteractor().getUserSessionSync().companyId)).blockingAwait()
        app.provideTagInteractor().refreshTags().blockingAwait()
        return id
    }

    /** A payment from the client to the user in the project, made on the backend; [refresh] pulls it in. */
    fun addPayment(description: String, projectId: String, tagIds: List<String>, date: DateTime) {
        val session = app.provideSessionInteractor().getUserSessionSync()
        app.provide101GroupApi().createPayment(session.companyId, PaymentResponse(IdUtils.createNewId(), 100.0, millisToSeconds(date.millis),
            description, session.userId, clientId, session.userId, projectId = projectId, tags = tagIds)).blockingAwait()
    }

    /** A contractor of the company in the given role, made on the backend and pulled into the store. */
    fun addContractor(name: String, role: UserCompanyRole) {
        val contractors = app.provideContractorInteractor()
        val category = contractors.getContractorCategories().blockingGet().first { it.categoryRole == role }
        contractors.createContractor(ContractorCreatingInfo(category = category, name = name)).blockingAwait()
        contractors.refreshContractors(0L).blockingAwait()
    }

    /** Pulls the company's records from the backend into the stores. */
    fun refresh() {
        app.provideBillInteractor().refreshBills().blockingAwait()
        app.provideProjectInteractor().refreshProjects(0L).blockingAwait()
        app.provideContractorInteractor().refreshContractors(0L).blockingAwait()
        app.provideTransactionInteractor().refreshTransactions(0L).blockingAwait()
        app.provideTransactionInteractor().refreshEstimates(0L).blockingAwait()
    }

    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    inline fun <reified T : Fragment> waitFor(): T {
        waitUntil(T::class.java.simpleName) { screen is T }
        return screen as T
    }

    /** The dialog fragment of this type shown by the screen (or by one of its dialogs). */
    inline fun <reified T : DialogFragment> waitForDialog(): T {
        var found: T? = null
        waitUntil(T::class.java.simpleName) {
            found = allFragments().filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
            found != null
        }
        return found!!
    }

    fun allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    fun view(id: Int, root: View = screen!!.requireView()): View = root.requireViewById(id)

    fun type(id: Int, text: String, root: View = screen!!.requireView()) {
        root.requireViewById<TextView>(id).text = text
        idle()
    }

    fun click(id: Int, root: View = screen!!.requireView()) {
        val view = root.requireViewById<View>(id)
        check(view.isEnabled) { "${view.resources.getResourceEntryName(id)} is disabled" }
        view.performClick()
        idle()
    }

    fun dialogView(dialog: Dialog): View = dialog.window!!.decorView

    /** Lays the list out so its rows exist, then clicks the row whose text has the given words. */
    fun clickRow(list: RecyclerView, text: String) {
        waitUntil("a row with $text") {
            layOut(list)
            rowWith(list, text) != null
        }
        rowWith(list, text)!!.performClick()
        idle()
    }

    /** Lays the list out, then clicks the text view (a check box...) in it that shows the given words. */
    fun clickTextInList(list: RecyclerView, text: String) {
        waitUntil("a text $text") {
            layOut(list)
            textView(list, text) != null
        }
        textView(list, text)!!.performClick()
        idle()
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString().contains(text) }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
    }

    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }

    /** The texts of the shown views under this one. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private var toastsSeen = ShadowToast.shownToastCount()

    /** The text of the next toast shown. */
    fun waitForToast(): String {
        waitUntil("a toast") { ShadowToast.shownToastCount() > toastsSeen }
        toastsSeen = ShadowToast.shownToastCount()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE...) of the alert dialog shown last. */
    fun clickAlertButton(which: Int) {
        waitUntil("an alert dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        when (val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("The last dialog is $dialog")
        }
        idle()
    }

    /** The message of the alert dialog shown last. */
    fun alertMessage(): String {
        waitUntil("an alert dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "Timed out waiting for $what; the app shows ${screen?.javaClass?.simpleName}: ${screen?.view?.let(::texts)}"
            }
            Thread.sleep(10)
        }
    }
}
