/*
 * Mediates between callers and TransactionRepository for invoices, incomes, payments, estimates,
 * dividends and pending funds, adding session data, follow-up refreshes and reactive combination.
 * Most reads and writes go straight to the repository. Several create and edit calls chain a
 * refresh that zips the user session with the stored last-refresh timestamp, and only then emit
 * the new id. Status changes and the company-wide history first resolve the user session, then
 * dispatch on TransactionType or combine per-type streams. Report builders fetch requisites, move
 * to the main thread and zip the entity with the current company into a File, while
 * getTransactionStatusChangeInfo works synchronously from the session role.
 */
package ru.dalvozo.model.interactor.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.company.UserCompanyRole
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
import ru.dalvozo.model.data.store.transactions.dividend.DividendQueryParams
import ru.dalvozo.model.data.store.transactions.estimate.EstimateQueryParams
import ru.dalvozo.model.data.store.transactions.income.IncomeQueryParams
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceQueryParams
import ru.dalvozo.model.data.store.transactions.payment.PaymentQueryParams
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsQueryParams
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.repository.income.TransactionRepository
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.presentation.bill.billinfo.ProjectBillTransactions
import ru.dalvozo.presentation.eventstatusdescription.ChangeStatusEventType
import ru.dalvozo.presentation.eventstatusdescription.TransactionDetailStatusChangeInfo
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.file.PdfHelper

/**
 * Scoped as a singleton, so one instance is shared by all injectors. It holds no mutable fields of
 * its own, and all transaction state lives behind the injected repositories and interactors.
 */
@Singleton
class TransactionInteractorImpl @Inject constructor(
    private val contractorInteractor: ContractorInteractor,
    private val sessionInteractor: SessionInteractor,
    private val transactionRepository: TransactionRepository,
    private val lastTimeRefreshRepository: LastTimeRefreshRepository,
    private val companiesInteractor: CompaniesInteractor,
    private val pdfHelper: PdfHelper,
    private val resourcesManager: ResourcesManager,
    private val requisitesUseCase: RequisitesUseCase
) : TransactionInteractor {

    /**
     * One-shot read of the invoices matching both the bill and the project. The repository does
     * the filtering, and nothing is filtered again here.
     */
    override fun getProjectBillInvoices(
        billId: String,
        projectId: String
    ): Single<List<InvoiceDtoRealm>> {
        return transactionRepository.getInvoices(
            InvoiceQueryParams(
                projectBillId = billId,
                projectId = projectId
            )
        )
    }

    /**
     * Estimate counterpart of getProjectBillInvoices, built with the same two query keys.
     */
    override fun getProjectBillEstimates(
        billId: String,
        projectId: String
    ): Single<List<EstimateDtoRealm>> {
        return transactionRepository.getEstimates(
            EstimateQueryParams(
                projectBillId = billId,
                projectId = projectId
            )
        )
    }

    /**
     * combineLatest emits nothing until both the invoice and estimate streams have emitted at
     * least once. After that, a change on either side re-emits with the latest list from the
     * other. Example: invoices [A] and estimates [] give ([A], []), and a later invoices [A, B]
     * gives ([A, B], []) without waiting for estimates.
     */
    override fun observeProjectBillTransaction(
        billId: String,
        projectId: String
    ): Flowable<ProjectBillTransactions> {
        return Flowables.combineLatest(
            transactionRepository.observeInvoices(
                InvoiceQueryParams(
                    projectBillId = billId,
                    projectId = projectId
                )
            ),
            transactionRepository.observeEstimates(
                EstimateQueryParams(
                    projectBillId = billId,
                    projectId = projectId
                )
            )
        ) { invoiceList: List<InvoiceDtoRealm>, estimateList: List<EstimateDtoRealm> ->
            ProjectBillTransactions(
                invoices = invoiceList,
                estimates = estimateList
            )
        }
    }

    /**
     * Only CLIENT-role invoices accepted by the client, together with their first payment, are kept;
     * an invoice with no payment is dropped.
     */
    override fun observeProjectInvoiceProfits(projectId: String): Flowable<List<InvoiceDtoRealm>> =
        transactionRepository.observeInvoices(
            InvoiceQueryParams(
                projectId = projectId
            )
        )
            .map { invoiceList ->
                invoiceList.filter { transactionRealm ->
                    transactionRealm.role == UserCompanyRole.CLIENT &&
                            transactionRealm.getVerificationStatusEnum().clientAccepted() &&
                            transactionRealm.paymentDocuments.firstOrNull()?.getVerificationStatusEnum()?.clientAccepted() ?: false
                }
            }

    /**
     * Only PARTNER-role invoices whose status is final are kept.
     */
    override fun observeProjectInvoiceMarkups(projectId: String): Flowable<List<InvoiceDtoRealm>> =
        transactionRepository.observeInvoices(
            InvoiceQueryParams(
                projectId = projectId
            )
        ).map { invoiceList ->
            invoiceList.filter { transactionRealm ->
                transactionRealm.role == UserCompanyRole.PARTNER &&
                        transactionRealm.getVerificationStatusEnum().finalStatus()
            }
        }

    /**
     * These single-id getters are pure pass-throughs. A missing id behaves however the
     * repository's Single reports it.
     */
    override fun getEstimate(estimateId: String): Single<EstimateDtoRealm> =
        transactionRepository.getEstimate(estimateId)

    override fun getDividend(dividendId: String): Single<DividendDtoRealm> =
        transactionRepository.getDividend(dividendId)

    override fun getPendingFunds(pendingFundId: String): Single<PendingFundsDtoRealm> =
        transactionRepository.getPendingFunds(pendingFundId)


    /**
     * Flowable versions of the getters above. Whatever the repository emits for the id is passed
     * on unchanged.
     */
    override fun observePayment(paymentId: String): Flowable<PaymentDtoRealm> =
        transactionRepository.observePayment(paymentId)

    override fun observeInvoice(invoiceId: String): Flowable<InvoiceDtoRealm> =
        transactionRepository.observeInvoice(invoiceId)

    override fun observeIncome(incomeId: String): Flowable<IncomeDtoRealm> =
        transactionRepository.observeIncome(incomeId)

    override fun observeEstimate(estimateId: String): Flowable<EstimateDtoRealm> =
        transactionRepository.observeEstimate(estimateId)

    override fun observeDividend(dividendId: String): Flowable<DividendDtoRealm> =
        transactionRepository.observeDividend(dividendId)

    override fun observePendingFunds(pendingFundId: String): Flowable<PendingFundsDtoRealm> =
        transactionRepository.observePendingFunds(pendingFundId)


    /**
     * Single-shot reads kept apart from the observe variants above. They emit once and complete.
     */
    override fun getIncome(incomeId: String): Single<IncomeDtoRealm> =
        transactionRepository.getIncome(incomeId)

    override fun getInvoice(invoiceId: String): Single<InvoiceDtoRealm> =
        transactionRepository.getInvoice(invoiceId)

    override fun getPayment(paymentId: String): Single<PaymentDtoRealm> =
        transactionRepository.getPayment(paymentId)

    /**
     * Unlike payments, invoices and pending funds, income create and edit trigger no list refresh
     * when photos are attached.
     */
    override fun createIncome(incomeCreationInfo: IncomeCreationInfo): Single<String> =
        transactionRepository.createIncome(incomeCreationInfo)

    override fun editIncome(incomeCreationInfo: IncomeCreationInfo): Single<String> =
        transactionRepository.editIncome(incomeCreationInfo)

    /**
     * The payment is created first, and the refresh runs only afterwards, so the refreshed list
     * already contains it. toSingleDefault re-emits the created id once refreshPayments completes.
     * If the refresh errors, that error becomes the result of this Single.
     */
    override fun createPayment(paymentCreationInfo: PaymentCreationInfo): Single<String> =
        transactionRepository.createPayment(paymentCreationInfo)
            .flatMap { paymentId ->
                if (paymentCreationInfo.photos.isEmpty()) {
                    // With no photos the id is returned at once and the refresh round trip is
                    // skipped.
                    return@flatMap Single.just(paymentId)
                }

                // Если есть фотографии, то нам нужно обравить всю коллекцию
                refreshPayments()
                    .toSingleDefault(paymentId)
            }

    /**
     * The user session is read before creation because the repository call needs it. A session
     * error ends the chain before any payment is created.
     */
    override fun createPaymentFromInvoice(paymentCreationInfo: PaymentCreationInfo): Single<String> =
        sessionInteractor.getUserSession()
            // Создаем платеж
            .flatMap { userSession ->
                transactionRepository.createPaymentFromInvoice(
                    paymentCreationInfo = paymentCreationInfo,
                    userSession = userSession
                )
            }
            // Если есть фотографии, то нам нужно обравить список платежей
            .flatMap { paymentId ->
                if (paymentCreationInfo.photos.isEmpty()) {
                    // Same no-photo shortcut as createPayment. A payment created from an invoice
                    // with photos also refreshes only the payment list.
                    return@flatMap Single.just(paymentId)
                }

                // Если есть фотографии, то нам нужно обравить всю коллекцию
                refreshPayments()
                    .toSingleDefault(paymentId)
            }

    /**
     * Same create-then-refresh shape as createPayment, but it refreshes the pending-funds list
     * instead.
     */
    override fun createPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String> =
        transactionRepository.createPendingFunds(pendingFundsCreationInfo)
            .flatMap { transactionId ->
                if (pendingFundsCreationInfo.photos.isEmpty()) {
                    // No photos: the new transaction id is emitted with no refresh.
                    return@flatMap Single.just(transactionId)
                }

                // Если есть фотографии, то нам нужно обравить всю коллекцию
                refreshPendingFundsList()
                    .toSingleDefault(transactionId)
            }

    /**
     * Editing follows the create rule: only a photo-bearing edit forces the whole payment list to
     * refresh before the id is emitted.
     */
    override fun editPayment(paymentCreationInfo: PaymentCreationInfo): Single<String> =
        transactionRepository.editPayment(paymentCreationInfo)
            .flatMap { paymentId ->
                if (paymentCreationInfo.photos.isEmpty()) {
                    // Photo-less edit: the id from the repository is passed straight through.
                    return@flatMap Single.just(paymentId)
                }

                // Если есть фотографии, то нам нужно обравить всю коллекцию
                refreshPayments()
                    .toSingleDefault(paymentId)
            }

    /**
     * Two checks run in sequence on the same id. Photos trigger an invoice refresh, then a QR
     * receipt triggers a contractor refresh, so with both present the invoices are refreshed
     * before the contractors. Example: no photos but a non-null qrReceiptInfo skips the invoice
     * refresh, runs refreshContractors and then emits the id.
     */
    override fun createInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String> =
        transactionRepository.createInvoice(invoiceCreationInfo)
                .flatMap { invoiceId ->
                    if (invoiceCreationInfo.photos.isEmpty()) {
                        // The empty-photos shortcut only skips the first stage. The QR check below
                        // still runs.
                        return@flatMap Single.just(invoiceId)
                    }

                    // Если есть фотографии, то нам нужно обравить всю коллекцию
                    refreshInvoice()
                            .toSingleDefault(invoiceId)
                }
                .flatMap { invoiceId ->
                    if (invoiceCreationInfo.qrReceiptInfo == null) {
                        // A null qrReceiptInfo means no contractor refresh, so the id from the
                        // previous stage is emitted unchanged.
                        return@flatMap Single.just(invoiceId)
                    }

                    // Если счет создан по QR-чеку, то нужно обновить контрагентов
                    refreshContractors()
                            .toSingleDefault(invoiceId)
                }

    // обновляем контрагентов
    private fun refreshContractors(): Completable {
        // Получаем последнее время обновления
        return lastTimeRefreshRepository.getLastRefreshTimestamp()
                .flatMapCompletable { contractorsRefreshTimestamp ->
                    // Запрашиваем обновление контрагентов
                    contractorInteractor.refreshContractors(contractorsRefreshTimestamp)
                }
    }

    /**
     * Unlike createInvoice, an edit has no QR stage. Contractors are never refreshed here,
     * whatever qrReceiptInfo holds.
     */
    override fun editInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String> =
        transactionRepository.editInvoice(invoiceCreationInfo)
                .flatMap { invoiceId ->
                    if (invoiceCreationInfo.photos.isEmpty()) {
                        // A photo-less edit returns the id without refreshing invoices.
                        return@flatMap Single.just(invoiceId)
                    }

                    // Если есть фотографии, то нам нужно обравить всю коллекцию
                    refreshInvoice()
                            .toSingleDefault(invoiceId)

                }

    // Обновить состояние платежей
    private fun refreshPayments(): Completable {
        // zip waits for both the session and the stored timestamp, then hands them to the
        // repository as a pair. If either source fails, the refresh never starts and the
        // Completable errors.
        return Singles.zip(
                sessionInteractor.getUserSession(),
                lastTimeRefreshRepository.getLastRefreshTimestamp()
        ) { userSession, lastRefreshTimestamp -> Pair(userSession, lastRefreshTimestamp) }
            .flatMapCompletable { transactionRepository.refreshPaymentList(it.first, it.second) }
    }

    // Обновить состояние ожидаемых поступлений
    private fun refreshPendingFundsList(): Completable {
        // Same session-plus-timestamp zip as refreshPayments, aimed at the pending-funds list.
        return Singles.zip(
            sessionInteractor.getUserSession(),
            lastTimeRefreshRepository.getLastRefreshTimestamp()
        ) { userSession, lastRefreshTimestamp -> Pair(userSession, lastRefreshTimestamp) }
            .flatMapCompletable {
                // first is the user session and second the last refresh timestamp, matching the
                // order of the zip sources.
                transactionRepository.refreshPendingFundsList(it.first, it.second)
            }
    }

    // Обновить состояние счетов
    private fun refreshInvoice(): Completable {
        // Invoice-list refresh with the same inputs, used by createInvoice and editInvoice when
        // photos are present.
        return Singles.zip(
                sessionInteractor.getUserSession(),
                lastTimeRefreshRepository.getLastRefreshTimestamp()
        ) { userSession, lastRefreshTimestamp -> Pair(userSession, lastRefreshTimestamp) }
            .flatMapCompletable { transactionRepository.refreshInvoiceList(it.first, it.second) }
    }

    /**
     * The count is scoped to the company id from the current session, not to the user.
     */
    override fun getCurrentCompanyTransactionCount(): Single<Int> =
        sessionInteractor.getUserSession()
            .flatMap { transactionRepository.getCompanyTransactionCount(it.companyId) }

    /**
     * Synchronous, non-reactive read of the payment data kept by savePaymentForInvoice. It may
     * return null, and callers must handle that.
     */
    override fun getPaymentForInvoice(): PaymentCreationInfo? =
        transactionRepository.getPaymentForInvoice()

    /**
     * Discards the data saved by savePaymentForInvoice through the repository.
     */
    override fun clearPaymentForInvoice() {
        transactionRepository.clearPaymentForInvoice()
    }

    /**
     * Stores payment data in the repository so getPaymentForInvoice can read it back later.
     */
    override fun savePaymentForInvoice(paymentCreationInfo: PaymentCreationInfo): Completable =
        transactionRepository.savePaymentForInvoice(paymentCreationInfo)

    /**
     * The caller supplies the timestamp here, unlike the private refresh helpers, which read it
     * from lastTimeRefreshRepository.
     */
    override fun refreshTransactions(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { transactionRepository.refreshTransactions(it, lastRefreshTime) }

    /**
     * Estimate-only counterpart of refreshTransactions, also using a caller-supplied timestamp.
     */
    override fun refreshEstimates(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { transactionRepository.refreshEstimates(it, lastRefreshTime) }

    /**
     * Dispatches the removal by type. Dividends and any other TransactionType value fall to else
     * and complete immediately without removing anything.
     */
    override fun removeTransaction(id: String, transactionType: TransactionType): Completable =
        when (transactionType) {
            TransactionType.INVOICE -> transactionRepository.removeInvoice(id)
            TransactionType.INCOME -> transactionRepository.removeIncome(id)
            TransactionType.PAYMENT -> transactionRepository.removePayment(id)
            TransactionType.ESTIMATE -> transactionRepository.removeEstimate(id)
            TransactionType.PENDING_FUNDS -> transactionRepository.removePendingFunds(id)
            else -> Completable.complete()
        }

    /**
     * Меняем статус операции
     */
    override fun changeTransactionStatus(
        id: String,
        transactionType: TransactionType,
        newStatus: VerificationStatus
    ): Completable {
        // The public overload only resolves the session and passes its userId on. It makes no
        // status change on its own.
        return sessionInteractor.getUserSession()
            .flatMapCompletable {
                // The extra userId argument makes this call resolve to the private overload, not
                // to this method again.
                changeTransactionStatus(
                    id,
                    transactionType = transactionType,
                    newStatus = newStatus,
                    userId = it.userId
                )
            }
    }

    // меняем статус операции в зависимости от её типа
    private fun changeTransactionStatus(
        id: String,
        transactionType: TransactionType,
        newStatus: VerificationStatus,
        userId: String
    ): Completable {
        // Each of the five types calls its own repository method, each with a differently named id
        // parameter. Any other type completes without a change, so a dividend status change is
        // silently a no-op.
        return when (transactionType) {
            TransactionType.INVOICE -> transactionRepository.changeInvoiceStatus(
                invoiceId = id,
                newStatus = newStatus,
                userId = userId
            )
            TransactionType.INCOME -> transactionRepository.changeIncomeStatus(
                incomeId = id,
                newStatus = newStatus,
                userId = userId
            )
            TransactionType.PAYMENT -> transactionRepository.changePaymentStatus(
                paymentId = id,
                newStatus = newStatus,
                userId = userId
            )
            TransactionType.ESTIMATE -> transactionRepository.changeEstimateStatus(
                estimateId = id,
                newStatus = newStatus,
                userId = userId
            )
            // Pending funds use the generic transactionId parameter name, not a type-specific one
            // like invoiceId.
            TransactionType.PENDING_FUNDS -> transactionRepository.changePendingFundsStatus(
                transactionId = id,
                newStatus = newStatus,
                userId = userId
            )
            else -> Completable.complete()
        }
    }


    /**
     * The session is read once per subscription, and every query is scoped to its companyId.
     * combineLatest over six sources emits its first TransactionHistory only after every type has
     * emitted at least once. After that, a change in any list re-emits the history with the latest
     * of the rest. t1 to t6 follow the order of the sources, and they are mapped by name, so the
     * constructor argument order does not matter.
     */
    override fun observeTransactionHistory(): Flowable<TransactionHistory> =
            sessionInteractor.getUserSession()
                    .flatMapPublisher { userSession ->
                        Flowable.combineLatest(
                                transactionRepository.observeInvoices(
                                        InvoiceQueryParams(
                                                companyId = userSession.companyId
                                        )
                                ),
                                transactionRepository.observeIncomes(
                                        IncomeQueryParams(
                                                companyId = userSession.companyId
                                        )
                                ),
                                transactionRepository.observePayments(
                                        PaymentQueryParams(
                                                companyId = userSession.companyId
                                        )
                                ),
                                transactionRepository.observeDividends(
                                        DividendQueryParams(
                                                companyId = userSession.companyId
                                        )
                                ),
                                transactionRepository.observeEstimates(
                                        EstimateQueryParams(
                                                companyId = userSession.companyId
                                        )
                                ),
                                transactionRepository.observePendingFundsList(
                                    PendingFundsQueryParams(
                                        companyId = userSession.companyId
                                    )
                                ),
                                Function6 { t1: List<InvoiceDtoRealm>,
                                        t2: List<IncomeDtoRealm>,
                                        t3: List<PaymentDtoRealm>,
                                        t4: List<DividendDtoRealm>,
                                        t5: List<EstimateDtoRealm>,
                                        t6: List<PendingFundsDtoRealm> ->
                                    TransactionHistory(
                                            incomes = t2,
                                            invoices = t1,
                                            dividends = t4,
                                            payments = t3,
                                            estimates = t5,
                                        pendingFunds = t6
                                    )
                                }
                        )
                    }

    /**
     * Delegates directly. Unlike invoices and payments, no refresh follows estimate creation.
     */
    override fun createEstimate(estimateCreationInfo: EstimateCreationInfo): Single<String> =
            transactionRepository.createEstimate(estimateCreationInfo)

    /**
     * The estimate id is passed separately from the creation info, and the repository takes it as
     * the second argument.
     */
    override fun editEstimate(
            estimateId: String,
            estimateCreationInfo: EstimateCreationInfo
    ): Single<String> =
            transactionRepository.editEstimate(estimateCreationInfo, estimateId)

    /**
     * Mirrors createPendingFunds: only a photo-bearing edit refreshes the pending-funds list
     * before the id is emitted.
     */
    override fun editPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String> =
        transactionRepository.editPendingFunds(pendingFundsCreationInfo)
            .flatMap { transactionId ->
                if (pendingFundsCreationInfo.photos.isEmpty()) {
                    return@flatMap Single.just(transactionId)
                }

                // Если есть фотографии, то нам нужно обравить всю коллекцию
                refreshPendingFundsList()
                    .toSingleDefault(transactionId)
            }

    /**
     * Evaluated for the session's userId, not the company.
     */
    override fun isUserTransactionConditionsMatchedForRate(): Single<Boolean> {
        return sessionInteractor.getUserSession()
                .flatMap { transactionRepository.isUserTransactionConditionsMatchedForRate(it.userId) }
    }

    // Создаем отчет по одной смете
    override fun createSingleEstimateReport(estimateId: String, showStamp: Boolean): Single<File> {
        // Requisites are fetched first. observeOn moves the following flatMap and the zip
        // subscription onto the Android main thread. The zip then waits for the estimate and the
        // current company and passes both to estimateReportZipper, along with the stamp flag and
        // the requisites, to produce the File.
        return requisitesUseCase.getUserRequisites()
            .observeOn(AndroidSchedulers.mainThread())

            // По этим данным мы можем создать отчет по смете
            .flatMap { userRequisitesDto ->
                return@flatMap Single.zip(
                    transactionRepository.getEstimate(estimateId),
                    companiesInteractor.getCurrentCompany(),
                    estimateReportZipper<EstimateDtoRealm>(
                        pdfHelper = pdfHelper,
                        showStamp = showStamp,
                        userRequisitesDto = userRequisitesDto
                    )
                )
            }
    }

    // Создание отчета по оданому счету
    override fun createSingleInvoiceReport(invoiceId: String, showStamp: Boolean): Single<File> {
        // Same flow as the estimate report, but for one invoice. The zipper here names its
        // requisites parameter userRequisites rather than userRequisitesDto.
        return requisitesUseCase.getUserRequisites()
            .observeOn(AndroidSchedulers.mainThread())
            // По этим данным мы можем создать отчет по счету
            .flatMap { userRequisitesDto ->
                return@flatMap Single.zip(
                    transactionRepository.getInvoice(invoiceId),
                    companiesInteractor.getCurrentCompany(),
                    invoiceReportZipper<InvoiceDtoRealm>(
                        pdfHelper = pdfHelper,
                        showStamp = showStamp,
                        userRequisites = userRequisitesDto
                    )
                )
            }
    }

    /**
     * Runs synchronously and chooses a message by status group, event type and session role, then
     * an icon by exact status. An empty message means there is nothing to show, and the method
     * returns null.
     */
    override fun getTransactionStatusChangeInfo(
        changeStatusType: ChangeStatusEventType,
        verificationStatus: VerificationStatus
    ): TransactionDetailStatusChangeInfo? {
        // Reads the session without Rx, so the role check below needs no subscription.
        val userSession = sessionInteractor.getUserSessionSync()

        // The empty string is the "no message" marker checked at the end. Any combination not
        // matched below leaves it empty.
        var message = ""
        // Stays null only for NOT_VERIFIED. Every other status assigns an icon below.
        var image: Int? = null
        when (verificationStatus) {
            // Partner verification and client acceptance share one message table. The icon switch
            // below is what tells them apart.
            VerificationStatus.PARTNER_VERIFIED,
            VerificationStatus.CLIENT_ACCEPTED -> {
                // Roles other than PARTNER and CLIENT leave the message empty, so the result is
                // null.
                when (userSession.role) {
                    UserCompanyRole.PARTNER -> {
                        message = when (changeStatusType) {
                            ChangeStatusEventType.INCOME -> resourcesManager.getString(R.string.event_confirmed_income_title)
                            ChangeStatusEventType.INVOICE -> resourcesManager.getString(R.string.event_confirmed_invoice_title)
                            ChangeStatusEventType.INVOICE_WITH_PAYMENT -> resourcesManager.getString(R.string.event_confirmed_invoice_with_payment_title)
                            ChangeStatusEventType.ESTIMATE -> resourcesManager.getString(R.string.event_confirmed_estimate_title)
                            ChangeStatusEventType.AGENT_INCOME -> resourcesManager.getString(R.string.event_confirmed_agent_income_title)
                            ChangeStatusEventType.PAYMENT -> resourcesManager.getString(R.string.event_confirmed_payment_title)
                            ChangeStatusEventType.PENDING_FUNDS -> resourcesManager.getString(R.string.event_confirmed_pending_funds_title)
                            else -> ""
                        }
                    }
                    // Clients have no strings for AGENT_INCOME, PAYMENT or PENDING_FUNDS, so those
                    // events return null for them. INVOICE_WITH_PAYMENT reuses the plain invoice
                    // string.
                    UserCompanyRole.CLIENT -> {
                        message = when (changeStatusType) {
                            ChangeStatusEventType.INCOME -> resourcesManager.getString(R.string.event_confirmed_income_title_for_client)
                            ChangeStatusEventType.INVOICE -> resourcesManager.getString(R.string.event_confirmed_invoice_title_for_client)
                            ChangeStatusEventType.INVOICE_WITH_PAYMENT -> resourcesManager.getString(R.string.event_confirmed_invoice_title_for_client)
                            ChangeStatusEventType.ESTIMATE -> resourcesManager.getString(R.string.event_confirmed_estimate_title_for_client)
                            else -> ""
                        }
                    }
                    else -> Unit
                }
            }
            // Client and partner declines share one message table, with role-specific texts as in
            // the confirmed branch.
            VerificationStatus.CLIENT_DECLINED,
            VerificationStatus.PARTNER_DECLINED -> {
                when (userSession.role) {
                    UserCompanyRole.PARTNER -> {
                        message = when (changeStatusType) {
                            ChangeStatusEventType.INCOME -> resourcesManager.getString(R.string.event_declined_income_title)
                            ChangeStatusEventType.INVOICE -> resourcesManager.getString(R.string.event_declined_invoice_title)
                            // Unlike the confirmed branch, which has its own invoice-with-payment
                            // string, a partner's declined INVOICE_WITH_PAYMENT reuses the plain
                            // declined-invoice title.
                            ChangeStatusEventType.INVOICE_WITH_PAYMENT -> resourcesManager.getString(R.string.event_declined_invoice_title)
                            ChangeStatusEventType.ESTIMATE -> resourcesManager.getString(R.string.event_declined_estimate_title)
                            ChangeStatusEventType.AGENT_INCOME -> resourcesManager.getString(R.string.event_declined_agent_income_title)
                            ChangeStatusEventType.PAYMENT -> resourcesManager.getString(R.string.event_declined_payment_title)
                            ChangeStatusEventType.PENDING_FUNDS -> resourcesManager.getString(R.string.event_declined_pending_funds_title)
                            else -> ""
                        }
                    }
                    // As in the confirmed branch, clients get no message for AGENT_INCOME, PAYMENT
                    // or PENDING_FUNDS.
                    UserCompanyRole.CLIENT -> {
                        message = when (changeStatusType) {
                            ChangeStatusEventType.INCOME -> resourcesManager.getString(R.string.event_declined_income_title_for_client)
                            ChangeStatusEventType.INVOICE -> resourcesManager.getString(R.string.event_declined_invoice_title_for_client)
                            ChangeStatusEventType.INVOICE_WITH_PAYMENT -> resourcesManager.getString(R.string.event_declined_invoice_title_for_client)
                            ChangeStatusEventType.ESTIMATE -> resourcesManager.getString(R.string.event_declined_estimate_title_for_client)
                            else -> ""
                        }
                    }
                    else -> Unit
                }
            }
            // NOT_VERIFIED never sets a message, so this status always yields null.
            VerificationStatus.NOT_VERIFIED -> Unit
        }
        // The icon depends only on the exact status, not on the role or the event type. It is set
        // even when the message stays empty, although in that case it is then discarded.
        when (verificationStatus) {
            VerificationStatus.PARTNER_VERIFIED -> image = R.drawable.ic_partner_verified
            VerificationStatus.PARTNER_DECLINED -> image = R.drawable.ic_partner_denyed
            VerificationStatus.CLIENT_ACCEPTED -> image = R.drawable.ic_client_verified
            VerificationStatus.CLIENT_DECLINED -> image = R.drawable.ic_client_denyied
            VerificationStatus.NOT_VERIFIED -> Unit
        }

        // Example: a CLIENT with a PAYMENT event and CLIENT_ACCEPTED gets an empty message and so
        // null, although the icon was chosen. A PARTNER with INVOICE and PARTNER_DECLINED gets the
        // declined-invoice title with ic_partner_denyed.
        return if (message.isEmpty()) {
            null
        } else {
            TransactionDetailStatusChangeInfo(
                changeStateMessage = message,
                changeStateImage = image
            )
        }
    }

}
