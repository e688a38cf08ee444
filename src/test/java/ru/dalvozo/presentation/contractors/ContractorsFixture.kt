package ru.dalvozo.presentation.contractors

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.di.app.AppComponent
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.main.AppActivity

/**
 * A signed-up user with a company chosen through the app's interactors, then the app started from
 * its launcher activity: it opens on the dashboard, and the app's router opens the other screens.
 */
class ContractorsFixture {

    val app: AppComponent = ComponentManager.getInstance().applicationComponent
    val router: AppRouter = app.provideAppRouter()
    val company: CompanyResponse
    val activity: AppActivity

    init {
        company = TestBackend.ownerWithCompany()
        refresh()
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        waitUntil { shown() is DashboardFragment }
    }

    /** Opens the contractors list by the dashboard's card, as the user does. */
    fun openContractors(): ContractorsFragment {
        // The dashboard redraws its cards when its data comes; a card clicked just before that is
        // gone, so the click is made again on the new one.
        repeat(5) {
            val cards = (shown() as DashboardFragment).binding.rvDashboard
            layOut(cards)
            (0 until cards.childCount).map { cards.getChildAt(it) }
                .firstOrNull { card -> texts(card).contains(activity.getString(R.string.label_contractors)) }
                ?.performClick()
            settle()
            (shown() as? ContractorsFragment)?.let { return it }
        }
        error("The contractors card opened nothing")
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out; the app shows ${shown()?.javaClass?.simpleName}" }
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** The company's contractors and categories, downloaded into the local store. */
    fun refresh() {
        app.provideContractorInteractor().refreshContractors(0L).blockingAwait()
    }

    /** A contractor made on the backend, as another member of the company would. */
    fun addContractor(name: String, role: UserCompanyRole): ContractorCreatingInfo {
        val interactor = app.provideContractorInteractor()
        val category = interactor.getContractorCategories().blockingGet().first { it.categoryRole == role }
        return ContractorCreatingInfo(category = category, name = name, isInvited = false).also {
            interactor.createContractor(it).blockingAwait()
        }
    }

    fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for work on the io threads, then runs what it handed to the main thread. */
    fun settle() {
        repeat(10) {
            Thread.sleep(100)
            idle()
        }
    }

    val userId: String get() = app.provideSessionInteractor().getUserSessionSync().userId

    fun storedContractor(id: String) = app.provideContractorInteractor().getContractorRealm(id).blockingGet()

    fun storedContractors() = app.provideContractorInteractor().observeContractors().blockingFirst()

    fun shown(): Fragment? {
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container)
    }

    fun texts(list: RecyclerView): List<String> {
        layOut(list)
        return (0 until list.childCount).map { i ->
            list.getChildAt(i).requireViewById<android.widget.TextView>(R.id.tvName).text.toString()
        }
    }

}
