/*
 * Six transaction kinds share one shape here: invoices, estimates, incomes, payments, dividends
 * and pending funds can each be observed by query or by id and read once by id, and invoices and
 * estimates can also be read once by query. Dividends are only read and refreshed, while the other
 * five can be created, edited, removed and given a verification status. The refresh methods pass
 * the session's company and the caller's last refresh time to the backend. A payment can be parked
 * with savePaymentForInvoice and read back or cleared while the invoice form is open.
 */
package ru.dalvozo.model.repository.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.income.IncomeCreationInfo
import ru.dalvozo.entity.transaction.invoice.InvoiceCreationInfo
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.data.store.transactions.dividend.DividendQueryParams
import ru.dalvozo.model.data.store.transactions.estimate.EstimateQueryParams
import ru.dalvozo.model.data.store.transactions.income.IncomeQueryParams
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceQueryParams
import ru.dalvozo.model.data.store.transactions.payment.PaymentQueryParams
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsQueryParams
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo

/**
 * The company's transactions: read from the local stores, each change sent to the backend first
 * and stored when it is accepted. create and edit answer the transaction's id.
 */
interface TransactionRepository {

    /**
     * A one-shot read of the local store for the query; as a Single it delivers a single list.
     */
    fun getInvoices(queryParams: InvoiceQueryParams): Single<List<InvoiceDtoRealm>>

    fun getEstimates(queryParams: EstimateQueryParams): Single<List<EstimateDtoRealm>>

    fun observeInvoices(queryParams: InvoiceQueryParams): Flowable<List<InvoiceDtoRealm>>

    fun observeEstimates(queryParams: EstimateQueryParams): Flowable<List<EstimateDtoRealm>>

    fun observeIncomes(queryParams: IncomeQueryParams): Flowable<List<IncomeDtoRealm>>

    fun observePayments(queryParams: PaymentQueryParams): Flowable<List<PaymentDtoRealm>>

    fun observeDividends(queryParams: DividendQueryParams): Flowable<List<DividendDtoRealm>>

    fun observePendingFundsList(queryParams: PendingFundsQueryParams): Flowable<List<PendingFundsDtoRealm>>

    fun getEstimate(estimateId: String): Single<EstimateDtoRealm>

    fun getDividend(dividendId: String): Single<DividendDtoRealm>

    fun getPendingFunds(pendingFundsId: String): Single<PendingFundsDtoRealm>

    fun getIncome(incomeId: String): Single<IncomeDtoRealm>

    fun getInvoice(invoiceId: String): Single<InvoiceDtoRealm>

    fun getPayment(paymentId: String): Single<PaymentDtoRealm>

    fun observePayment(paymentId: String): Flowable<PaymentDtoRealm>

    fun observeInvoice(invoiceId: String): Flowable<InvoiceDtoRealm>

    fun observeIncome(incomeId: String): Flowable<IncomeDtoRealm>

    fun observeEstimate(estimateId: String): Flowable<EstimateDtoRealm>

    fun observeDividend(dividendId: String): Flowable<DividendDtoRealm>

    fun observePendingFunds(pendingFundsId: String): Flowable<PendingFundsDtoRealm>

    /**
     * The id answered is the one on the locally built record sent to the backend, since the
     * backend call gives back no body here.
     */
    fun createIncome(incomeCreationInfo: IncomeCreationInfo): Single<String>

    /**
     * Editing keeps the stored record's id, creator and creation time, so the form cannot change
     * them.
     */
    fun editIncome(incomeCreationInfo: IncomeCreationInfo): Single<String>

    fun createPayment(paymentCreationInfo: PaymentCreationInfo): Single<String>

    fun editPayment(paymentCreationInfo: PaymentCreationInfo): Single<String>

    /** The payment of an invoice, made by the session's user. */
    fun createPaymentFromInvoice(paymentCreationInfo: PaymentCreationInfo, userSession: UserSession): Single<String>

    fun createPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String>

    fun editPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String>

    /**
     * createInvoice and editInvoice also handle a payment parked with savePaymentForInvoice, after
     * the invoice itself is stored.
     */
    fun createInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String>

    fun editInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String>

    fun createEstimate(estimateCreationInfo: EstimateCreationInfo): Single<String>

    /**
     * estimateId names the stored estimate to edit; its creator, date and creation time are kept
     * from the stored copy.
     */
    fun editEstimate(estimateCreationInfo: EstimateCreationInfo, estimateId: String): Single<String>

    /**
     * refreshPaymentList, refreshPendingFundsList and refreshInvoiceList send lastRefreshTime
     * unchanged with the session's company id, and whatever comes back is handed to the store to
     * save.
     */
    fun refreshPaymentList(userSession: UserSession, lastRefreshTime: Long): Completable

    fun refreshPendingFundsList(userSession: UserSession, lastRefreshTime: Long): Completable

    fun refreshInvoiceList(userSession: UserSession, lastRefreshTime: Long): Completable

    /** Invoices, incomes, payments, dividends and pending funds. */
    fun refreshTransactions(userSession: UserSession, lastRefreshTime: Long): Completable

    fun refreshEstimates(userSession: UserSession, lastRefreshTime: Long): Completable

    /**
     * Counts the locally stored records of all six kinds for the company and adds them up; no
     * network request is made.
     */
    fun getCompanyTransactionCount(companyId: String): Single<Int>

    /**
     * Null until savePaymentForInvoice is called, and again after clearPaymentForInvoice.
     */
    fun getPaymentForInvoice(): PaymentCreationInfo?

    fun clearPaymentForInvoice()

    /**
     * Only parks the payment in memory; nothing is sent until an invoice is created or edited.
     */
    fun savePaymentForInvoice(paymentCreationInfo: PaymentCreationInfo): Completable

    /**
     * Removal marks the record deleted on the backend and in the store rather than erasing it.
     */
    fun removeInvoice(invoiceId: String): Completable

    fun removeIncome(incomeId: String): Completable

    fun removePayment(paymentId: String): Completable

    fun removeEstimate(estimateId: String): Completable

    fun removePendingFunds(pendingFundsId: String): Completable

    /**
     * userId is recorded as the verifier alongside the new status, both on the backend and
     * locally.
     */
    fun changeInvoiceStatus(invoiceId: String, newStatus: VerificationStatus, userId: String): Completable

    fun changeIncomeStatus(incomeId: String, newStatus: VerificationStatus, userId: String): Completable

    fun changePaymentStatus(paymentId: String, newStatus: VerificationStatus, userId: String): Completable

    fun changeEstimateStatus(estimateId: String, newStatus: VerificationStatus, userId: String): Completable

    fun changePendingFundsStatus(transactionId: String, newStatus: VerificationStatus, userId: String): Completable

    /** Whether the user has made enough transactions to be asked to rate the app. */
    fun isUserTransactionConditionsMatchedForRate(userId: String): Single<Boolean>
}
