/*
 * Declares the application-wide Dagger graph. The four listed modules supply the bindings, the two
 * inject methods fill fields of TheApp and AppNotificationService, and each remaining method hands
 * one object to whatever code holds the component. Because the component is @Singleton, each
 * binding marked with that scope is created once per component instance. AppModule takes the
 * Application in its constructor, so it has to be given to the builder, while the builder can
 * create the other modules itself.
 */
package ru.dalvozo.di.app

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import ru.dalvozo.TheApp
import ru.dalvozo.common.session.AuthHolder
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.notification.AppNotificationService
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.di.common.module.CommonLocalStoresModule
import ru.dalvozo.di.common.module.NetworkModule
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
import ru.terrakok.cicerone.NavigatorHolder

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, CommonLocalStoresModule::class, NavigationModule::class])
interface AppComponent {

    /**
     * Returns the Application that AppModule was constructed with, typed as Context.
     */
    fun getContext(): Context

    /**
     * Members injection: sets TheApp's injectable fields (the Realm, the analytics initializer and
     * the notification channels) on an object that already exists, so it has to run before those
     * fields are read.
     */
    fun inject(app: TheApp)

    /**
     * Used on a service instance that Android creates; fills its token interactor and notification
     * manager with the same singletons the rest of the graph receives.
     */
    fun inject(service: AppNotificationService)

    fun provideRegistrationApi(): AuthApi

    fun provideAuthHolder(): AuthHolder

    fun provide101GroupApi(): Group101Api

    fun provideFNSApi(): FNSApi

    fun provideMessageShower(): MessageShower

    fun provideResourcesManager(): ResourcesManager

    fun provideAppRouter(): AppRouter

    fun provideNavigationHolder(): NavigatorHolder

    fun provideAppAnalytics(): AppAnalytics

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
}
