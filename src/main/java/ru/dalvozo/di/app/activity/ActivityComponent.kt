package ru.dalvozo.di.app.activity

import android.content.Context
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.model.data.network.AuthApi
import ru.dalvozo.model.data.network.FNSApi
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.model.interactor.token.TokenInteractor
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase
import ru.dalvozo.ui.common.error.MessageShower

/**
 * The activity's component: what the screens' components take from the app, plus the activity's
 * own router and permissions wrapper. Its implementation (DaggerActivityComponent) comes with the
 * activity's start, which is not in the build yet; until then the component is handed to
 * ComponentManager by whoever makes it.
 */
interface ActivityComponent {
    fun getContext(): Context
    fun provideMessageShower(): MessageShower
    fun provideResourceManager(): ResourcesManager
    fun provideAppAnalytics(): AppAnalytics
    fun provideAppRouter(): AppRouter
    fun provideRxPermissions(): RxPermissionsWrapper
    fun provide101GroupApi(): Group101Api
    fun provideRegistrationApi(): AuthApi
    fun provideFNSApi(): FNSApi
    fun provideClearDBUseCase(): ClearDBUseCase
    fun provideYookassaIntegrationUseCase(): YookassaIntegrationUseCase
    fun provideRequisitesUseCase(): RequisitesUseCase
    fun provideTagInteractor(): TagInteractor
    fun provideServiceInteractor(): ServiceInteractor
    fun provideCompaniesInteractor(): CompaniesInteractor
    fun provideSessionInteractor(): SessionInteractor
    fun provideProjectInteractor(): ProjectInteractor
    fun provideTokenInteractor(): TokenInteractor
    fun provideBillInteractor(): BillInteractor
    fun provideTransactionInteractor(): TransactionInteractor
    fun provideContractorInteractor(): ContractorInteractor
    fun provideLockScreenRepository(): LockScreenRepository
    fun provideLastTimeRefreshRepository(): LastTimeRefreshRepository
    fun providePurchasesManager(): PurchasesManager

    object Manager : BaseManager<ActivityComponent>(
        ActivityComponent::class.java,
        { error("The ActivityComponent is made by the activity's start, not in the build yet") }
    )
}
