package ru.dalvozo.presentation.pricelist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.di.app.AppComponent
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.utils.IdUtils

/**
 * The app from its start: a new user with a new company of their own, chosen through the app's
 * interactors and with a PIN set, starts AppActivity on the backend stand-in and lands on the
 * dashboard. Work the presenters send to other threads runs at once, on the test's thread.
 */
class PricesFixture {

    val app: AppComponent = ComponentManager.getInstance().applicationComponent
    val router = app.provideAppRouter()
    val activity: AppActivity

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        TestBackend.ownerWithCompany(title = "Build Co")
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        check(shown() is DashboardFragment)
    }

    fun close() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    val companyId: String get() = app.provideSessionInteractor().getUserSessionSync().companyId

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun shown(): Fragment {
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /** Taps the dashboard's card of this name and answers the screen it opens. */
    fun openCard(name: String): Fragment {
        val cards = shown().requireView().requireViewById<RecyclerView>(R.id.rvDashboard)
        rows(cards).first { it.findViewById<TextView>(R.id.tvCardName)?.text?.toString() == name }.performClick()
        return shown()
    }

    /** The list's rows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts each row shows, in order. */
    fun rowTexts(list: RecyclerView): List<List<String>> = rows(list).map { texts(it) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Taps the dashboard's card until its screen opens: the cards are redrawn when their data comes. */
inline fun <reified T : Fragment> TransactionsDriver.openCard(name: String): T {
    waitUntil("the $name card to open its screen") {
        val cards = waitFor<DashboardFragment>().binding.rvDashboard
        layOut(cards)
        (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { name in texts(it) }?.performClick()
        idle()
        screen is T
    }
    return screen as T
}

/** An estimate of the driver's client under its bill, made in the estimate app, pulled into the stores. */
fun TransactionsDriver.addEstimate(description: String, services: List<ServiceItemResponse> = emptyList()) {
    val companyId = app.provideSessionInteractor().getUserSessionSync().companyId
    app.provide101GroupApi().createEstimate(
        companyId,
        EstimateResponse(
            IdUtils.createNewId(), clientId = clientId, billId = billId, projectId = projectId,
            serviceItems = services, date = 1_700_000_000L, description = description
        )
    ).blockingAwait()
    refresh()
}
