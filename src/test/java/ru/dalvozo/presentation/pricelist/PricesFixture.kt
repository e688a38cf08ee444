package ru.dalvozo.presentation.pricelist

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.di.app.ActivityProvider
import ru.dalvozo.di.app.AppComponent
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.ComponentManager
import ru.terrakok.cicerone.android.support.SupportAppNavigator

/**
 * A signed-up user with a new company chosen through the app's interactors, the billing set up for
 * it as the start does, and an activity whose container shows the screens the app's router opens.
 * Work the presenters send to other threads runs at once, on the test's thread.
 */
class PricesFixture {

    class HostActivity : AppCompatActivity()

    val app: AppComponent = ComponentManager.getInstance().applicationComponent
    val router = app.provideAppRouter()
    val activity: HostActivity

    init {
        TestBackend.server
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val session = app.provideSessionInteractor()
        session.saveToken(TestBackend.signUp())
        app.provideCompaniesInteractor().createCompany("Build Co").blockingAwait()
        session.saveChoosenCompanyInfo(app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().single()).blockingAwait()
        app.providePurchasesManager().initRevenueAndCheckSubscription(activity).blockingAwait()
        ComponentManager.getInstance().addComponent(activityComponent())
        app.provideNavigationHolder().setNavigator(SupportAppNavigator(activity, CONTAINER))
    }

    fun close() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        app.provideNavigationHolder().removeNavigator()
        ComponentManager.getInstance().removeComponent(ActivityComponent::class.java)
    }

    val companyId: String get() = app.provideSessionInteractor().getUserSessionSync().companyId

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun shown(): Fragment {
        idle()
        return activity.supportFragmentManager.findFragmentById(CONTAINER)!!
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

    private fun activityComponent(): ActivityComponent = object : ActivityComponent {
        override fun inject(activity: ru.dalvozo.presentation.main.AppActivity) = Unit
        override fun inject(bottomSheet: ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet) = Unit
        override fun getContext() = activity
        override fun provideMessageShower() = app.provideMessageShower()
        override fun provideResourceManager() = app.provideResourcesManager()
        override fun provideAppAnalytics() = app.provideAppAnalytics()
        override fun provideAppRouter() = router
        override fun provideRxPermissions() = RxPermissionsWrapper(ActivityProvider().apply { setActivityRef(activity) })
        override fun provide101GroupApi() = app.provide101GroupApi()
        override fun provideRegistrationApi() = app.provideRegistrationApi()
        override fun provideFNSApi() = app.provideFNSApi()
        override fun provideClearDBUseCase() = app.provideClearDBUseCase()
        override fun provideYookassaIntegrationUseCase() = app.provideYookassaIntegrationUseCase()
        override fun provideRequisitesUseCase() = app.provideRequisitesUseCase()
        override fun provideTagInteractor() = app.provideTagInteractor()
        override fun provideServiceInteractor() = app.provideServiceInteractor()
        override fun provideCompaniesInteractor() = app.provideCompaniesInteractor()
        override fun provideSessionInteractor() = app.provideSessionInteractor()
        override fun provideProjectInteractor() = app.provideProjectInteractor()
        override fun provideTokenInteractor() = app.provideTokenInteractor()
        override fun provideBillInteractor() = app.provideBillInteractor()
        override fun provideTransactionInteractor() = app.provideTransactionInteractor()
        override fun provideContractorInteractor() = app.provideContractorInteractor()
        override fun provideLockScreenRepository() = app.provideLockScreenRepository()
        override fun provideLastTimeRefreshRepository() = app.provideLastTimeRefreshRepository()
        override fun providePurchasesManager() = app.providePurchasesManager()
    }

    private companion object {
        const val CONTAINER = 0x7f0a0fff
    }
}
