/*
 * Creates the local stores for transactions, projects, contractors, services, bills and tags, each
 * from its Realm mapper and, for most, the Prefs. Every provider is @Singleton, so a component
 * that installs this module builds each store once and hands that same instance to all consumers.
 * The mappers and Prefs are not provided here and must be resolved elsewhere in the graph.
 */
package ru.dalvozo.di.common.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dalvozo.model.data.database.realm.bill.BillResponseMapper
import ru.dalvozo.model.data.database.realm.contractor.ContractorResponseMapper
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoMapperRealm
import ru.dalvozo.model.data.database.realm.project.ProjectResponseMapper
import ru.dalvozo.model.data.database.realm.service.ServiceResponseMapper
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryResponseMapper
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper
import ru.dalvozo.model.data.database.realm.tag.TagResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.bill.BillLocalStore
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore
import ru.dalvozo.model.data.store.project.ProjectLocalStore
import ru.dalvozo.model.data.store.service.ServiceLocalStore
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore
import ru.dalvozo.model.data.store.tags.TagLocalStore
import ru.dalvozo.model.data.store.transactions.dividend.DividendLocalStore
import ru.dalvozo.model.data.store.transactions.estimate.EstimateLocalStore
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore

@Module
class CommonLocalStoresModule {

    /**
     * Singleton scope means every consumer of EstimateLocalStore within the component shares one
     * instance and whatever it holds.
     */
    @Provides
    @Singleton
    fun provideEstimateLocalStore(
        estimateResponseMapper: EstimateResponseMapper,
        prefs: Prefs
    ): EstimateLocalStore =
        EstimateLocalStore(
            estimateResponseMapper,
            prefs
        )

    /**
     * Besides Prefs, invoices need two mappers; TagLocalStore below is the only other store that
     * takes two.
     */
    @Provides
    @Singleton
    fun provideInvoiceLocalStore(
        invoiceResponseMapper: InvoiceResponseMapper,
        receiptItemDtoMapper: ReceiptItemDtoMapper,
        prefs: Prefs
    ): InvoiceLocalStore =
        InvoiceLocalStore(
            invoiceResponseMapper,
            receiptItemDtoMapper,
            prefs
        )

    @Provides
    @Singleton
    fun provideIncomeLocalStore(
        incomeResponseMapper: IncomeResponseMapper,
        prefs: Prefs
    ): IncomeLocalStore =
        IncomeLocalStore(
            incomeResponseMapper,
            prefs
        )

    @Provides
    @Singleton
    fun providePendingFundsLocalStore(
        pendingFundsResponseMapper: PendingFundsResponseMapper,
        prefs: Prefs
    ): PendingFundsLocalStore =
        PendingFundsLocalStore(
            pendingFundsResponseMapper,
            prefs
        )

    @Provides
    @Singleton
    fun providePaymentLocalStore(
        paymentResponseMapper: PaymentResponseMapper,
        prefs: Prefs
    ): PaymentLocalStore =
        PaymentLocalStore(
            paymentResponseMapper,
            prefs
        )

    /**
     * Unlike the estimate, invoice, income, pending-funds and payment stores above, this one
     * receives no Prefs. The same holds for the contractor-category, service-category, bill and
     * tag stores.
     */
    @Provides
    @Singleton
    fun provideDividendLocalStore(
        dividendResponseMapper: DividendResponseMapper
    ): DividendLocalStore =
        DividendLocalStore(
            dividendResponseMapper
        )

    /**
     * The parameters are listed as prefs then mapper but are passed to ProjectLocalStore as mapper
     * then prefs. Dagger matches provider parameters by type, so their order here does not matter,
     * while the constructor call must follow ProjectLocalStore's own signature.
     */
    @Provides
    @Singleton
    fun provideProjectStore(
        prefs: Prefs,
        projectResponseMapper: ProjectResponseMapper
    ): ProjectLocalStore =
        ProjectLocalStore(
            projectResponseMapper,
            prefs
        )

    @Provides
    @Singleton
    fun provideContractorsLocalStore(
        contractorResponseMapper: ContractorResponseMapper,
        prefs: Prefs
    ): ContractorLocalStore =
        ContractorLocalStore(
            contractorResponseMapper,
            prefs
        )

    /**
     * This store takes the Realm-side Dto mapper rather than a response mapper like the
     * neighbouring stores.
     */
    @Provides
    @Singleton
    fun provideContractorCategoriesLocalStore(
        contractorCategoryDtoMapperRealm: ContractorCategoryDtoMapperRealm
    ): ContractorCategoryLocalStore =
        ContractorCategoryLocalStore(
            contractorCategoryDtoMapperRealm
        )

    @Provides
    @Singleton
    fun provideServiceCategoryLocalStore(
        serviceCategoryResponseMapper: ServiceCategoryResponseMapper
    ): ServiceCategoryLocalStore =
        ServiceCategoryLocalStore(
            serviceCategoryResponseMapper
        )

    @Provides
    @Singleton
    fun provideServiceLocalStore(
        serviceResponseMapper: ServiceResponseMapper,
        prefs: Prefs,
    ): ServiceLocalStore =
        ServiceLocalStore(
            serviceResponseMapper,
            prefs
        )

    @Provides
    @Singleton
    fun provideBillLocalStore(
        billResponseMapper: BillResponseMapper
    ): BillLocalStore =
        BillLocalStore(
            billResponseMapper
        )

    @Provides
    @Singleton
    fun provideTagStore(
        tagDtoRealmMapper: TagDtoRealmMapper,
        tagResponseMapper: TagResponseMapper,
    ): TagLocalStore =
        TagLocalStore(
            tagDtoRealmMapper,
            tagResponseMapper
        )
}
