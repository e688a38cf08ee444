package ru.dalvozo.presentation.contractors

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.di.app.ActivityProvider
import ru.dalvozo.di.app.AppComponent
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import ru.terrakok.cicerone.android.support.SupportAppNavigator

/**
 * A signed-up user with a company chosen through the app's interactors, and an activity whose
 * container shows the screens the app's router opens.
 */
class ContractorsFixture {

    class HostActivity : AppCompatActivity()

    val app: AppComponent = ComponentManager.getInstance().applicationComponent
    val router: AppRouter = app.provideAppRouter()
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val company: CompanyResponse

    init {
        TestBackend.server
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val sessionInteractor = app.provideSessionInteractor()
        sessionInteractor.saveToken(TestBackend.signUp())
        app.provideCompaniesInteractor().createCompany("Company ${System.nanoTime()}").blockingAwait()
        company = app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().first()
        sessionInteractor.saveChoosenCompanyInfo(company).blockingAwait()
        refresh()
        ComponentManager.getInstance().addComponent(activityComponent())
        app.provideNavigationHolder().setNavigator(SupportAppNavigator(activity, CONTAINER))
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
        return activity.supportFragmentManager.findFragmentById(CONTAINER)
    }

    fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            list.getChildAt(i).requireViewById<android.widget.TextView>(R.id.tvName).text.toString()
        }
    }

    private fun activityComponent(): ActivityComponent = object : ActivityComponent {
        override fun inject(activity: ru.dalvozo.presentation.main.AppActivity) = Unit
        override fun inject(bottomSheet: ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet) = Unit
        override fun getContext() = activity
        override fun provideMessageShower() = app.provideMessageShower()
        override fun provideResourceManager() = app.provideResourcesManager()
        override fun provideAppAnalytics() = app.provideAppAnalytics()
        override fun provideAppRouter() = router
        override fun provideRxPermissions() = RxPermissionsWrapper(ActivityProvider().apply { setActivityRef(this@ContractorsFixture.activity) })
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

    companion object {
        const val CONTAINER = 0x7f0a0ffe
    }
}
