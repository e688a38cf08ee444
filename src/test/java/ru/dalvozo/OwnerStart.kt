package ru.dalvozo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.main.AppActivity
import ru.dalvozo.utils.ext.millisToSeconds
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

/**
 * The start the screens' tests share: a new user signs up on the backend stand-in, creates and
 * chooses a company, has a PIN (so the lock screen stays away) and starts the app, which opens the
 * dashboard. Rx runs on the calling thread, delays on [time].
 */
object OwnerStart {

    val app get() = ComponentManager.getInstance().applicationComponent

    lateinit var company: CompanyResponse

    lateinit var email: String

    /** The clock of the delays (search debounce, blog scrolling); it moves only when a test moves it. */
    var time = TestScheduler()
        private set

    lateinit var controller: ActivityController<AppActivity>

    fun start(subscribed: Boolean = false, prepare: () -> Unit = {}): AppActivity {
        TestBackend.server
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        email = TestBackend.newEmail()
        company = TestBackend.ownerWithCompany(email, "Build Co", subscribed)
        prepare()
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        idle()
        return controller.get()
    }

    fun reset() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a typed search through its debounce. */
    fun afterTyping() {
        time.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
        idle()
    }

    fun shown(activity: AppActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    /** The company's own contractor, whose money the company screen shows. */
    fun companyContractor(): ContractorDtoRealm {
        app.provideContractorInteractor().refreshContractors(0).blockingAwait()
        return app.provideContractorInteractor().getContractors().blockingGet().first { it.categoryRole == UserCompanyRole.COMPANY }
    }

    /** A payment to the company put on the backend, as another device of the company would. */
    fun paymentOnBackend(amount: Double, description: String, verificationStatus: Int = 0): String {
        val id = java.util.UUID.randomUUID().toString()
        val owner = company.creatorId
        app.provide101GroupApi().createPayment(company.id, PaymentResponse(id, amount, millisToSeconds(System.currentTimeMillis()),
            description, owner, owner, companyContractor().id, verificationStatus = verificationStatus)).blockingAwait()
        return id
    }

    /** An invoice from the owner to the company put on the backend, charged to the given bill. */
    fun invoiceOnBackend(expense: Double, description: String, billId: String? = null): String {
        val id = java.util.UUID.randomUUID().toString()
        app.provide101GroupApi().createInvoice(InvoiceRequest(id, expense = expense, contractorToId = company.creatorId,
            contractorFromId = companyContractor().id, date = millisToSeconds(System.currentTimeMillis()), companyId = company.id,
            bills = billId?.let { listOf(it) }, description = description)).blockingAwait()
        return id
    }

    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's own navigator back in place of a recording one. */
    fun restoreNavigator() {
        controller.pause().resume()
    }

    /**
     * Keeps the screens the router is asked to open, in place of the activity's navigator.
     */
    class RecordingNavigator : Navigator {
        val screens = mutableListOf<Screen>()

        override fun applyCommands(commands: Array<out Command>) {
            commands.filterIsInstance<Forward>().forEach { screens += it.screen }
        }
    }
}
