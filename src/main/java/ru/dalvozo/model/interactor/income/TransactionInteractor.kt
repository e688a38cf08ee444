/*
 * Declares the operations the app performs on the company's transactions, all through Rx types
 * except three synchronous calls. Each of the six record kinds it reads (estimate, dividend,
 * pending funds, payment, invoice and income) has a get form that returns a Single, which emits
 * once, and an observe form that returns a Flowable stream. Writes and refreshes answer with a
 * Single or a Completable. Removal and status changes address a record by its id together with its
 * TransactionType. A payment drafted from an invoice is held through savePaymentForInvoice,
 * getPaymentForInvoice and clearPaymentForInvoice.
 */
package ru.dalvozo.model.interactor.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import ru.dalvozo.entity.transaction.TransactionHistory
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
import ru.dalvozo.presentation.bill.billinfo.ProjectBillTransactions
import ru.dalvozo.presentation.eventstatusdescription.ChangeStatusEventType
import ru.dalvozo.presentation.eventstatusdescription.TransactionDetailStatusChangeInfo
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

/**
 * The company's transactions of every kind: reading, making, editing, removing and verifying them,
 * their history, and the PDF reports of one estimate or invoice.
 */
interface TransactionInteractor {

    /**
     * Both the bill id and the project id are passed, for the invoices here and the estimates
     * below, and each call answers once with a list.
     */
    fun getProjectBillInvoices(billId: String, projectId: String): Single<List<InvoiceDtoRealm>>

    fun getProjectBillEstimates(billId: String, projectId: String): Single<List<EstimateDtoRealm>>

    /**
     * Takes the same two ids as the get calls above but returns a Flowable, so it can emit more
     * than once.
     */
    fun observeProjectBillTransaction(billId: String, projectId: String): Flowable<ProjectBillTransactions>

    fun observeProjectInvoiceProfits(projectId: String): Flowable<List<InvoiceDtoRealm>>

    fun observeProjectInvoiceMarkups(projectId: String): Flowable<List<InvoiceDtoRealm>>

    fun getEstimate(estimateId: String): Single<EstimateDtoRealm>

    fun getDividend(dividendId: String): Single<DividendDtoRealm>

    fun getPendingFunds(pendingFundId: String): Single<PendingFundsDtoRealm>

    fun observePayment(paymentId: String): Flowable<PaymentDtoRealm>

    fun observeInvoice(invoiceId: String): Flowable<InvoiceDtoRealm>

    fun observeIncome(incomeId: String): Flowable<IncomeDtoRealm>

    fun observeEstimate(estimateId: String): Flowable<EstimateDtoRealm>

    fun observeDividend(dividendId: String): Flowable<DividendDtoRealm>

    fun observePendingFunds(pendingFundId: String): Flowable<PendingFundsDtoRealm>

    fun getIncome(incomeId: String): Single<IncomeDtoRealm>

    fun getInvoice(invoiceId: String): Single<InvoiceDtoRealm>

    fun getPayment(paymentId: String): Single<PaymentDtoRealm>

    /**
     * Income, payment, invoice and pending funds each use one creation-info type for both create
     * and edit, and each answers with a String. Estimates alone take their id as a separate
     * argument when edited.
     */
    fun createIncome(incomeCreationInfo: IncomeCreationInfo): Single<String>

    fun editIncome(incomeCreationInfo: IncomeCreationInfo): Single<String>

    fun createPayment(paymentCreationInfo: PaymentCreationInfo): Single<String>

    fun createPaymentFromInvoice(paymentCreationInfo: PaymentCreationInfo): Single<String>

    fun createPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String>

    fun editPayment(paymentCreationInfo: PaymentCreationInfo): Single<String>

    fun createInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String>

    fun editInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String>

    fun getCurrentCompanyTransactionCount(): Single<Int>

    /**
     * Returns its result directly rather than through Rx, and may return null, so callers must
     * handle the absent case.
     */
    fun getPaymentForInvoice(): PaymentCreationInfo?

    fun clearPaymentForInvoice()

    fun savePaymentForInvoice(paymentCreationInfo: PaymentCreationInfo): Completable

    /**
     * refreshTransactions and refreshEstimates take a last-refresh time, as refreshProjects and
     * refreshServices do; those two are called with 0 after their own writes.
     */
    fun refreshTransactions(lastRefreshTime: Long): Completable

    fun refreshEstimates(lastRefreshTime: Long): Completable

    fun removeTransaction(id: String, transactionType: TransactionType): Completable

    fun changeTransactionStatus(id: String, transactionType: TransactionType, newStatus: VerificationStatus): Completable

    fun observeTransactionHistory(): Flowable<TransactionHistory>

    fun createEstimate(estimateCreationInfo: EstimateCreationInfo): Single<String>

    fun editEstimate(estimateId: String, estimateCreationInfo: EstimateCreationInfo): Single<String>

    fun editPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String>

    fun isUserTransactionConditionsMatchedForRate(): Single<Boolean>

    fun createSingleEstimateReport(estimateId: String, showStamp: Boolean): Single<File>

    fun createSingleInvoiceReport(invoiceId: String, showStamp: Boolean): Single<File>

    /**
     * Returns its result directly rather than through Rx, and may be null.
     */
    fun getTransactionStatusChangeInfo(changeStatusType: ChangeStatusEventType, verificationStatus: VerificationStatus): TransactionDetailStatusChangeInfo?
}
