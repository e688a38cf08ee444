/*
 * Supplies the application-level bindings that need code or the Application itself: the Context, a
 * Realm, ResourcesManager, AppAnalytics, the companies interactor and the clear-database
 * repository. The nested Bindings interface maps each interface to the class that implements it.
 * Listing Bindings in the module annotation means installing AppModule alone brings both halves
 * into a component. Methods marked @Singleton give one instance per component, and the unmarked
 * ones run again on each request.
 */
package ru.dalvozo.di.app

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Singleton
import ru.dalvozo.common.AppAnalyticInitializer
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.common.analytic.AppFlavorSpecificAnalyticsInitializer
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.common.revenue.RevenueManager
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.bill.BillInteractorImpl
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractorImpl
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractorImpl
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractorImpl
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractorImpl
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepositoryImpl
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractorImpl
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractorImpl
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.model.interactor.tag.TagInteractorImpl
import ru.dalvozo.model.interactor.token.TokenInteractor
import ru.dalvozo.model.interactor.token.TokenInteractorImpl
import ru.dalvozo.model.repository.cleardatabase.ClearDBRepository
import ru.dalvozo.model.repository.cleardatabase.ClearDBRepositoryImpl
import ru.dalvozo.model.repository.company.CompanyRepository
import ru.dalvozo.model.repository.company.CompanyRepositoryImpl
import ru.dalvozo.model.repository.contractor.ContractorRepository
import ru.dalvozo.model.repository.contractor.ContractorRepositoryImpl
import ru.dalvozo.model.repository.income.TransactionRepository
import ru.dalvozo.model.repository.income.TransactionRepositoryImpl
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.model.repository.lockscreen.LockScreenRepositoryImpl
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCaseImpl
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.model.usecase.requisites.RequisitesUseCaseImpl
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCaseImpl

@Module(includes = [AppModule.Bindings::class])
class AppModule(private val application: Application) {

    /**
     * Returns the Application given to the constructor unchanged, so every request yields the same
     * object even though this binding is unscoped.
     */
    @Provides
    fun provideContext(): Context = application

    /**
     * Unscoped, so every request calls Realm.getDefaultInstance() again and gets a Realm for the
     * calling thread that the receiver then holds; Realm has to be initialised before the first
     * request, or the call throws.
     */
    @Provides
    fun provideRealm(): Realm = Realm.getDefaultInstance()

    /**
     * Context here resolves to the Application above, so the single ResourcesManager works from
     * the application context rather than from an activity.
     */
    @Provides
    @Singleton
    fun provideResourcesManager(context: Context): ResourcesManager = ResourcesManager(context)

    /**
     * SessionInteractor comes from the SessionInteractorImpl binding in Bindings; both are
     * singletons, so analytics and the rest of the graph see the same session object.
     */
    @Provides
    @Singleton
    fun provideAppAnalytics(context: Context, sessionInteractor: SessionInteractor): AppAnalytics =
        AppAnalytics(context, sessionInteractor)

    @Provides
    @Singleton
    fun provideCompaniesInteractor(companyRepository: CompanyRepository, sessionInteractor: SessionInteractor): CompaniesInteractor =
        CompaniesInteractorImpl(companyRepository, sessionInteractor)

    /**
     * Unscoped: each request builds a new ClearDBRepositoryImpl that takes no arguments.
     */
    @Provides
    fun provideClearDBRepository(): ClearDBRepository = ClearDBRepositoryImpl()

    @Module
    interface Bindings {
        @Binds
        fun bindAnalyticsInitializer(initializer: AppAnalyticInitializer): AppFlavorSpecificAnalyticsInitializer

        @Binds
        fun bindSessionInteractor(interactor: SessionInteractorImpl): SessionInteractor

        @Binds
        fun bindTokenInteractor(interactor: TokenInteractorImpl): TokenInteractor

        @Binds
        fun bindLastTimeRefreshRepository(repository: LastTimeRefreshRepositoryImpl): LastTimeRefreshRepository

        @Binds
        fun bindLockScreenRepository(repository: LockScreenRepositoryImpl): LockScreenRepository

        @Binds
        fun bindCompanyRepository(repository: CompanyRepositoryImpl): CompanyRepository

        @Binds
        fun bindContractorRepository(repository: ContractorRepositoryImpl): ContractorRepository

        @Binds
        fun bindContractorInteractor(interactor: ContractorInteractorImpl): ContractorInteractor

        @Binds
        fun bindProjectInteractor(interactor: ProjectInteractorImpl): ProjectInteractor

        @Binds
        fun bindBillInteractor(interactor: BillInteractorImpl): BillInteractor

        @Binds
        fun bindServiceInteractor(interactor: ServiceInteractorImpl): ServiceInteractor

        @Binds
        fun bindTagInteractor(interactor: TagInteractorImpl): TagInteractor

        @Binds
        fun bindClearDBUseCase(useCase: ClearDBUseCaseImpl): ClearDBUseCase

        @Binds
        fun bindYookassaIntegrationUseCase(useCase: YookassaIntegrationUseCaseImpl): YookassaIntegrationUseCase

        @Binds
        fun bindRequisitesUseCase(useCase: RequisitesUseCaseImpl): RequisitesUseCase

        @Binds
        fun bindTransactionRepository(repository: TransactionRepositoryImpl): TransactionRepository

        @Binds
        fun bindTransactionInteractor(interactor: TransactionInteractorImpl): TransactionInteractor

        // Any request for PurchasesManager receives a RevenueManager.
        @Binds
        fun bindPurchasesManager(manager: RevenueManager): PurchasesManager
    }
}
