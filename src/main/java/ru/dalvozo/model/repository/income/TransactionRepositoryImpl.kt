/*
 * Every write chains the backend call and the store write with andThen, so a failed request leaves
 * the store untouched, and create and edit then answer the record's id. Incomes and payments go
 * through sendIncome and sendPayment, which turn the store record into the API body and pick
 * create or edit by isNew; invoices and estimates use toRequest and toResponse, and pending funds
 * use request builders from their own package. Times are kept in milliseconds locally and sent in
 * seconds through millisToSeconds, and empty optional ids go out as null. Removal and status
 * changes reuse the edit endpoints. The paymentForInvoice field carries a payment from the invoice
 * form into createInvoice and editInvoice.
 */
package ru.dalvozo.model.repository.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.entity.transaction.income.IncomeCreationInfo
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceCreationInfo
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.createPendingFundsRequest
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.toVerificationRequest
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.toServiceItemResponse
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.transactions.dividend.DividendLocalStore
import ru.dalvozo.model.data.store.transactions.dividend.DividendQueryParams
import ru.dalvozo.model.data.store.transactions.estimate.EstimateLocalStore
import ru.dalvozo.model.data.store.transactions.estimate.EstimateQueryParams
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore
import ru.dalvozo.model.data.store.transactions.income.IncomeQueryParams
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceQueryParams
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore
import ru.dalvozo.model.data.store.transactions.payment.PaymentQueryParams
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsQueryParams
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo
import ru.dalvozo.utils.CodecUtils
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.ext.millisToSeconds

@Singleton
class TransactionRepositoryImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val invoiceLocalStore: InvoiceLocalStore,
    private val incomeLocalStore: IncomeLocalStore,
    private val paymentLocalStore: PaymentLocalStore,
    private val dividendLocalStore: DividendLocalStore,
    private val estimateLocalStore: EstimateLocalStore,
    private val pendingFundsLocalStore: PendingFundsLocalStore,
    private val prefs: Prefs
) : TransactionRepository {

    /**
     * The payment being made from an invoice, kept while the user goes between the two forms; null
     * while none is added.
     */
    private var paymentForInvoice: PaymentCreationInfo? = null

    /**
     * The reads and observes below pass straight through to the matching local store; the observe
     * calls use the stores' Realm variants.
     */
    override fun getInvoices(queryParams: InvoiceQueryParams) = invoiceLocalStore.getInvoices(queryParams)

    override fun getEstimates(queryParams: EstimateQueryParams) = estimateLocalStore.getEstimates(queryParams)

    override fun observeInvoices(queryParams: InvoiceQueryParams) = invoiceLocalStore.observeInvoicesRealm(queryParams)

    override fun observeEstimates(queryParams: EstimateQueryParams) = estimateLocalStore.observeEstimatesRealm(queryParams)

    override fun observeIncomes(queryParams: IncomeQueryParams) = incomeLocalStore.observeIncomesRealm(queryParams)

    override fun observePayments(queryParams: PaymentQueryParams) = paymentLocalStore.observePaymentsRealm(queryParams)

    override fun observeDividends(queryParams: DividendQueryParams) = dividendLocalStore.observeDividendsRealm(queryParams)

    override fun observePendingFundsList(queryParams: PendingFundsQueryParams) =
        pendingFundsLocalStore.observePendingFundsListRealm(queryParams)

    override fun getEstimate(estimateId: String) = estimateLocalStore.getEstimate(estimateId)

    override fun getDividend(dividendId: String) = dividendLocalStore.getDividend(dividendId)

    override fun getPendingFunds(pendingFundsId: String): Single<PendingFundsDtoRealm> =
        pendingFundsLocalStore.getPendingFunds(pendingFundsId)

    override fun getIncome(incomeId: String) = incomeLocalStore.getIncome(incomeId)

    override fun getInvoice(invoiceId: String) = invoiceLocalStore.getInvoice(invoiceId)

    override fun getPayment(paymentId: String) = paymentLocalStore.getPayment(paymentId)

    override fun observePayment(paymentId: String) = paymentLocalStore.observePaymentRealm(paymentId)

    override fun observeInvoice(invoiceId: String) = invoiceLocalStore.observeInvoiceRealm(invoiceId)

    override fun observeIncome(incomeId: String) = incomeLocalStore.observeIncomeRealm(incomeId)

    override fun observeEstimate(estimateId: String) = estimateLocalStore.observeEstimateRealm(estimateId)

    override fun observeDividend(dividendId: String) = dividendLocalStore.observeDividendRealm(dividendId)

    override fun observePendingFunds(pendingFundsId: String): Flowable<PendingFundsDtoRealm> =
        pendingFundsLocalStore.observePendingFundsRealm(pendingFundsId)

    /**
     * createIncomeDto runs inside fromCallable, so the record is built on subscription on the
     * subscriber's thread; toSingleDefault answers the id that record got locally.
     */
    override fun createIncome(incomeCreationInfo: IncomeCreationInfo): Single<String> =
        Single.fromCallable { incomeLocalStore.createIncomeDto(incomeCreationInfo) }
            .flatMap { income -> sendIncome(income, isNew = true).andThen(incomeLocalStore.saveIncome(income)).toSingleDefault(income.id) }

    /**
     * The edited income is made anew from the form under its id and creator, with the status of
     * whoever edits it.
     */
    override fun editIncome(incomeCreationInfo: IncomeCreationInfo): Single<String> =
        incomeLocalStore.getIncome(incomeCreationInfo.id)
            .map { stored ->
                incomeLocalStore.createIncomeDto(incomeCreationInfo).apply {
                    id = stored.id
                    creatorId = stored.creatorId
                    creator = stored.creator
                    // createdAt is carried over too, so the creation time sent on edit is the
                    // original one.
                    createdAt = stored.createdAt
                    // Stamped on the device in milliseconds; sendIncome converts it to seconds for
                    // the request.
                    updatedAt = DateTime.now().millis
                }
            }
            .flatMap { income -> sendIncome(income, isNew = false).andThen(incomeLocalStore.updateIncome(income)).toSingleDefault(income.id) }

    /**
     * The form's photos are passed separately to sendPayment, which puts them only into the
     * request body.
     */
    override fun createPayment(paymentCreationInfo: PaymentCreationInfo): Single<String> =
        Single.fromCallable { paymentLocalStore.createPaymentDto(paymentCreationInfo) }
            .flatMap { payment ->
                sendPayment(payment, paymentCreationInfo.photos, isNew = true)
                    .andThen(paymentLocalStore.savePayment(payment))
                    .toSingleDefault(payment.id)
            }

    /**
     * Keeps id, creator and times from the stored payment, as editIncome does, and sends the
     * form's photos again.
     */
    override fun editPayment(paymentCreationInfo: PaymentCreationInfo): Single<String> =
        paymentLocalStore.getPayment(paymentCreationInfo.id)
            .map { stored ->
                paymentLocalStore.createPaymentDto(paymentCreationInfo).apply {
                    id = stored.id
                    creatorId = stored.creatorId
                    creator = stored.creator
                    createdAt = stored.createdAt
                    updatedAt = DateTime.now().millis
                }
            }
            .flatMap { payment ->
                sendPayment(payment, paymentCreationInfo.photos, isNew = false)
                    .andThen(paymentLocalStore.updatePayment(payment))
                    .toSingleDefault(payment.id)
            }

    /**
     * The payment is made by the session's user, and the invoice is then marked paid by it.
     */
    override fun createPaymentFromInvoice(paymentCreationInfo: PaymentCreationInfo, userSession: UserSession): Single<String> =
        Single.fromCallable {
            // creatorId is replaced by the session's userId, the contractor the user acts as in
            // the chosen company, whatever createPaymentDto set.
            paymentLocalStore.createPaymentDto(paymentCreationInfo).apply { creatorId = userSession.userId }
        }.flatMap { payment ->
            sendPayment(payment, paymentCreationInfo.photos, isNew = true)
                .andThen(paymentLocalStore.savePayment(payment))
                .andThen(Completable.defer { linkInvoicePayment(paymentCreationInfo.invoiceId, payment) })
                .toSingleDefault(payment.id)
        }

    /**
     * Writes the link on both sides: the backend gets an invoice edit carrying only id and
     * paymentId, then the stored invoice is reloaded and given both the id and the payment object.
     */
    private fun linkInvoicePayment(invoiceId: String?, payment: PaymentDtoRealm): Completable {
        // A payment made without an invoice, or with an empty invoice id, is left unlinked and
        // this step completes at once.
        if (invoiceId.isNullOrEmpty()) return Completable.complete()
        // The stored invoice is subscribed to only after the backend edit succeeds, so a failed
        // edit leaves the local invoice unlinked.
        return group101Api.editInvoice(invoiceId, InvoiceRequest(id = invoiceId, paymentId = payment.id))
            .andThen(invoiceLocalStore.getInvoice(invoiceId))
            .flatMapCompletable { invoice ->
                invoice.paymentId = payment.id
                // Setting the payment object as well as its id lets readers of invoice.payment
                // reach it without another lookup.
                invoice.payment = payment
                invoiceLocalStore.updateInvoice(invoice)
            }
    }

    /**
     * Pending funds have no send helper: createPendingFundsRequest builds the body from the record
     * and the form's photos, and the id answered is the local record's.
     */
    override fun createPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String> =
        Single.fromCallable { pendingFundsLocalStore.createPendingFundsDto(pendingFundsCreationInfo) }
            .flatMap { pendingFunds ->
                group101Api.createPendingFunds(pendingFunds.createPendingFundsRequest(pendingFundsCreationInfo.photos))
                    .andThen(pendingFundsLocalStore.savePendingFunds(pendingFunds))
                    .toSingleDefault(pendingFunds.id)
            }

    /**
     * editPendingFundsDto applies the form to the stored record; which fields it keeps is left to
     * that store method, as none are copied back here.
     */
    override fun editPendingFunds(pendingFundsCreationInfo: PendingFundsCreationInfo): Single<String> =
        pendingFundsLocalStore.getPendingFunds(pendingFundsCreationInfo.id)
            .map { pendingFundsLocalStore.editPendingFundsDto(it, pendingFundsCreationInfo) }
            .flatMap { pendingFunds ->
                group101Api.editPendingFunds(pendingFunds.id, pendingFunds.createPendingFundsRequest(pendingFundsCreationInfo.photos))
                    .andThen(pendingFundsLocalStore.updatePendingFunds(pendingFunds))
                    .toSingleDefault(pendingFunds.id)
            }

    /**
     * The invoice is stored before any parked payment is handled, so linkInvoicePayment can find
     * it in the store when it reloads it.
     */
    override fun createInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String> =
        Single.fromCallable { invoiceLocalStore.createInvoiceDto(invoiceCreationInfo) }
            .flatMap { invoice ->
                group101Api.createInvoice(invoice.toRequest(invoiceCreationInfo.photos))
                    .andThen(invoiceLocalStore.saveInvoice(invoice))
                    .andThen(saveInvoiceFormPayment(invoice.id))
                    .toSingleDefault(invoice.id)
            }

    /**
     * The payment in the invoice's form: one added there is made and linked to the invoice, a
     * stored one is saved with the form's changes.
     */
    private fun saveInvoiceFormPayment(invoiceId: String): Completable = Completable.defer {
        // apply stamps the invoice id onto the parked PaymentCreationInfo itself, so the held
        // object keeps it from here on; with nothing parked the step completes.
        val payment = paymentForInvoice?.apply { this.invoiceId = invoiceId } ?: return@defer Completable.complete()
        // An empty id means the payment was added in the form, so it is created now for the
        // session read from Prefs, which also links it; otherwise the stored payment is edited,
        // reloaded by the id editPayment answers, and linked to the invoice.
        if (payment.id.isEmpty()) createPaymentFromInvoice(payment, prefs.userSession).ignoreElement()
        else editPayment(payment).flatMap { paymentLocalStore.getPayment(it) }.flatMapCompletable { linkInvoicePayment(invoiceId, it) }
    }

    override fun editInvoice(invoiceCreationInfo: InvoiceCreationInfo): Single<String> =
        invoiceLocalStore.getInvoice(invoiceCreationInfo.id)
            .map { stored ->
                invoiceLocalStore.createInvoiceDto(invoiceCreationInfo).apply {
                    id = stored.id
                    // The stored payment link survives the form's edit; a payment from the form,
                    // if any, is linked afterwards by saveInvoiceFormPayment.
                    paymentId = stored.paymentId
                    payment = stored.payment
                    createdAt = stored.createdAt
                    updatedAt = DateTime.now().millis
                }
            }
            .flatMap { invoice ->
                group101Api.editInvoice(invoice.id, invoice.toRequest(invoiceCreationInfo.photos))
                    .andThen(invoiceLocalStore.updateInvoice(invoice))
                    .andThen(saveInvoiceFormPayment(invoice.id))
                    .toSingleDefault(invoice.id)
            }

    /**
     * The estimate's id is made on the device with IdUtils, its creator and verification status
     * come from the session, and its date and update time are the moment of building; the company
     * id is read from Prefs when the Single is subscribed.
     */
    override fun createEstimate(estimateCreationInfo: EstimateCreationInfo): Single<String> =
        Single.fromCallable { estimateCreationInfo.toResponse(IdUtils.createNewId()) }
            .flatMap { estimate ->
                group101Api.createEstimate(prefs.userSession.companyId, estimate)
                    .andThen(estimateLocalStore.saveEstimates(listOf(estimate)))
                    .toSingleDefault(estimate.id)
            }

    /**
     * The response built from the form is dated now; copy puts back the stored creator, date and
     * creation time, converted from stored milliseconds to the seconds the API takes.
     */
    override fun editEstimate(estimateCreationInfo: EstimateCreationInfo, estimateId: String): Single<String> =
        estimateLocalStore.getEstimate(estimateId)
            .map { stored ->
                estimateCreationInfo.toResponse(estimateId).copy(
                    creatorId = stored.creatorId,
                    date = millisToSeconds(stored.date),
                    createdAt = millisToSeconds(stored.createdAt)
                )
            }
            .flatMap { estimate ->
                group101Api.editEstimate(estimateId, estimate)
                    .andThen(estimateLocalStore.saveEstimates(listOf(estimate)))
                    .toSingleDefault(estimate.id)
            }

    /**
     * lastRefreshTime goes to the backend as given, and every payment it returns is handed to the
     * store to save.
     */
    override fun refreshPaymentList(userSession: UserSession, lastRefreshTime: Long): Completable =
        group101Api.getPayments(userSession.companyId, lastRefreshTime)
            .flatMapCompletable { paymentLocalStore.savePayments(it) }

    /**
     * Pending funds are saved by a synchronous store call, wrapped in fromAction so it runs when
     * subscribed and any exception reaches the subscriber as an error.
     */
    override fun refreshPendingFundsList(userSession: UserSession, lastRefreshTime: Long): Completable =
        group101Api.getPendingFunds(userSession.companyId, lastRefreshTime)
            .flatMapCompletable { Completable.fromAction { pendingFundsLocalStore.savePendingFundsTransaction(it) } }

    /**
     * Same company and time as the payment refresh; refreshTransactions runs this right after
     * payments.
     */
    override fun refreshInvoiceList(userSession: UserSession, lastRefreshTime: Long): Completable =
        group101Api.getInvoices(userSession.companyId, lastRefreshTime)
            .flatMapCompletable { invoiceLocalStore.saveInvoices(it) }

    /**
     * Payments go before invoices, which link to them.
     */
    override fun refreshTransactions(userSession: UserSession, lastRefreshTime: Long): Completable =
        Completable.concatArray(
            refreshPaymentList(userSession, lastRefreshTime),
            refreshInvoiceList(userSession, lastRefreshTime),
            group101Api.getIncomes(userSession.companyId, lastRefreshTime)
                .flatMapCompletable { incomeLocalStore.saveIncomes(it) },
            group101Api.getDividends(userSession.companyId, lastRefreshTime)
                .flatMapCompletable { dividendLocalStore.saveDividends(it) },
            refreshPendingFundsList(userSession, lastRefreshTime)
        )

    /**
     * Estimates refresh on their own, outside refreshTransactions, with the company id and time
     * from the caller.
     */
    override fun refreshEstimates(userSession: UserSession, lastRefreshTime: Long): Completable =
        group101Api.getEstimates(userSession.companyId, lastRefreshTime)
            .flatMapCompletable { estimateLocalStore.saveEstimates(it) }

    /**
     * Six local counts are zipped; a zip over a list hands the combiner an array of Any, hence the
     * cast back to Int. Counts of 3, 0, 2, 1, 0 and 4 answer 10, and if any count fails the whole
     * result fails.
     */
    override fun getCompanyTransactionCount(companyId: String): Single<Int> =
        Single.zip(
            listOf(
                invoiceLocalStore.getCount(InvoiceQueryParams(companyId = companyId)),
                incomeLocalStore.getCount(IncomeQueryParams(companyId = companyId)),
                paymentLocalStore.getCount(PaymentQueryParams(companyId = companyId)),
                dividendLocalStore.getCount(DividendQueryParams(companyId = companyId)),
                estimateLocalStore.getCount(EstimateQueryParams(companyId = companyId)),
                pendingFundsLocalStore.getCount(PendingFundsQueryParams(companyId = companyId))
            )
        ) { counts -> counts.sumOf { it as Int } }

    /**
     * Returns the held object itself, which carries the invoiceId stamped by
     * saveInvoiceFormPayment once an invoice is saved.
     */
    override fun getPaymentForInvoice(): PaymentCreationInfo? = paymentForInvoice

    override fun clearPaymentForInvoice() {
        paymentForInvoice = null
    }

    /**
     * fromAction defers the assignment to subscription; a new call replaces any payment parked
     * before.
     */
    override fun savePaymentForInvoice(paymentCreationInfo: PaymentCreationInfo): Completable =
        Completable.fromAction { paymentForInvoice = paymentCreationInfo }

    /**
     * The invoice is loaded first and flagged deleted only after the backend accepts; defer holds
     * back the flag change until that point.
     */
    override fun removeInvoice(invoiceId: String): Completable =
        invoiceLocalStore.getInvoice(invoiceId).flatMapCompletable { invoice ->
            group101Api.editInvoice(invoiceId, InvoiceRequest(id = invoiceId, isDeleted = true))
                .andThen(Completable.defer { invoiceLocalStore.updateInvoice(invoice.apply { isDeleted = true }) })
        }

    /**
     * isDeleted is set on the loaded income before sendIncome, since the request body is built
     * from the record's fields.
     */
    override fun removeIncome(incomeId: String): Completable =
        incomeLocalStore.getIncome(incomeId).flatMapCompletable { income ->
            income.isDeleted = true
            sendIncome(income, isNew = false).andThen(incomeLocalStore.updateIncome(income))
        }

    override fun removePayment(paymentId: String): Completable =
        paymentLocalStore.getPayment(paymentId).flatMapCompletable { payment ->
            payment.isDeleted = true
            // An empty photo set makes sendPayment send images as null.
            sendPayment(payment, emptySet(), isNew = false).andThen(paymentLocalStore.updatePayment(payment))
        }

    override fun removeEstimate(estimateId: String): Completable =
        estimateLocalStore.getEstimate(estimateId).flatMapCompletable { estimate ->
            estimate.isDeleted = true
            // The whole estimate is sent back through the edit endpoint with isDeleted set,
            // through the record's toResponse.
            group101Api.editEstimate(estimateId, estimate.toResponse()).andThen(estimateLocalStore.updateEstimate(estimate))
        }

    override fun removePendingFunds(pendingFundsId: String): Completable =
        pendingFundsLocalStore.getPendingFunds(pendingFundsId).flatMapCompletable { pendingFunds ->
            pendingFunds.isDeleted = true
            // The request is built without photos, after the flag is set on the record.
            group101Api.editPendingFunds(pendingFundsId, pendingFunds.createPendingFundsRequest())
                .andThen(pendingFundsLocalStore.updatePendingFunds(pendingFunds))
        }

    /**
     * Only id, status and verifier go to the backend; the stored invoice takes the same values,
     * inside defer, only once the request succeeds.
     */
    override fun changeInvoiceStatus(invoiceId: String, newStatus: VerificationStatus, userId: String): Completable =
        invoiceLocalStore.getInvoice(invoiceId).flatMapCompletable { invoice ->
            group101Api.editInvoice(invoiceId, InvoiceRequest(id = invoiceId, verificationStatus = newStatus.id, verifierContractorId = userId))
                .andThen(Completable.defer {
                    invoice.verificationStatus = newStatus.id
                    invoice.verifierContractorId = userId
                    invoiceLocalStore.updateInvoice(invoice)
                })
        }

    /**
     * Status and verifier are set on the record first because sendIncome sends the full income
     * built from it.
     */
    override fun changeIncomeStatus(incomeId: String, newStatus: VerificationStatus, userId: String): Completable =
        incomeLocalStore.getIncome(incomeId).flatMapCompletable { income ->
            income.verificationStatus = newStatus.id
            income.verifierContractorId = userId
            sendIncome(income, isNew = false).andThen(incomeLocalStore.updateIncome(income))
        }

    override fun changePaymentStatus(paymentId: String, newStatus: VerificationStatus, userId: String): Completable =
        paymentLocalStore.getPayment(paymentId).flatMapCompletable { payment ->
            payment.verificationStatus = newStatus.id
            payment.verifierContractorId = userId
            sendPayment(payment, emptySet(), isNew = false).andThen(paymentLocalStore.updatePayment(payment))
        }

    override fun changeEstimateStatus(estimateId: String, newStatus: VerificationStatus, userId: String): Completable =
        estimateLocalStore.getEstimate(estimateId).flatMapCompletable { estimate ->
            estimate.verificationStatus = newStatus.id
            estimate.verifierContractorId = userId
            // The estimate is sent in full with its new status through the edit endpoint, then
            // updated in the store.
            group101Api.editEstimate(estimateId, estimate.toResponse()).andThen(estimateLocalStore.updateEstimate(estimate))
        }

    /**
     * changeVerificationStatus answers the record to send; only the verification request built
     * from it goes to the backend, then the record is updated locally.
     */
    override fun changePendingFundsStatus(transactionId: String, newStatus: VerificationStatus, userId: String): Completable =
        pendingFundsLocalStore.getPendingFunds(transactionId)
            .map { pendingFundsLocalStore.changeVerificationStatus(it, newStatus, userId) }
            .flatMapCompletable { pendingFunds ->
                group101Api.editPendingFunds(transactionId, pendingFunds.toVerificationRequest())
                    .andThen(pendingFundsLocalStore.updatePendingFunds(pendingFunds))
            }

    /**
     * Asked once the user has made RATE_TRANSACTION_COUNT invoices, incomes and payments together.
     */
    override fun isUserTransactionConditionsMatchedForRate(userId: String): Single<Boolean> =
        Singles.zip(
            invoiceLocalStore.getInvoices(InvoiceQueryParams()),
            incomeLocalStore.getIncomes(IncomeQueryParams()),
            paymentLocalStore.getPayments(PaymentQueryParams())
        ) { invoices, incomes, payments ->
            invoices.count { it.creatorId == userId } +
                incomes.count { it.creatorId == userId } +
                payments.count { it.creatorId == userId } >= RATE_TRANSACTION_COUNT
        }

    /**
     * Turns a stored income into the API body and picks the create or edit call; removals and
     * status changes of incomes reach the backend only through here.
     */
    private fun sendIncome(income: IncomeDtoRealm, isNew: Boolean): Completable {
        // Times go out in seconds, empty project and verifier ids go out as null, and an absent
        // updatedAt stays null; dividend receivers are sent as contractor and percent pairs.
        val response = IncomeResponse(
            id = income.id,
            amount = income.amount,
            date = millisToSeconds(income.date),
            description = income.description,
            creatorId = income.creatorId,
            payerId = income.payerId,
            projectId = income.projectId.ifEmpty { null },
            tags = income.tagIds.toList(),
            isDeleted = income.isDeleted,
            verificationStatus = income.verificationStatus,
            verifierContractorId = income.verifierContractorId.ifEmpty { null },
            incomeDividendReceivers = income.incomeDividendReceivers.map { ContractorProfitResponse(it.contractorId, it.percent) },
            createdAt = millisToSeconds(income.createdAt),
            updatedAt = income.updatedAt?.let { millisToSeconds(it) }
        )
        // A creation is posted under the income's company, while an edit is addressed by the
        // income's id alone.
        return if (isNew) group101Api.createIncome(income.companyId, response) else group101Api.editIncome(income.id, response)
    }

    /**
     * photos feed only the request body, each file through CodecUtils.imageToBase64; an empty set
     * sends images as null rather than an empty list.
     */
    private fun sendPayment(payment: PaymentDtoRealm, photos: Set<File>, isNew: Boolean): Completable {
        val response = PaymentResponse(
            id = payment.id,
            amount = payment.amount,
            date = millisToSeconds(payment.date),
            description = payment.description,
            creatorId = payment.creatorId,
            senderId = payment.senderId,
            receiverId = payment.receiverId,
            receiverType = payment.receiverType,
            projectId = payment.projectId.ifEmpty { null },
            tags = payment.tagIds.toList(),
            images = photos.takeIf { it.isNotEmpty() }?.map { CodecUtils.imageToBase64(it) },
            isDeleted = payment.isDeleted,
            verificationStatus = payment.verificationStatus,
            verifierContractorId = payment.verifierContractorId.ifEmpty { null },
            createdAt = millisToSeconds(payment.createdAt),
            updatedAt = payment.updatedAt?.let { millisToSeconds(it) }
        )
        // As with incomes, a creation is posted under the company and an edit addresses the
        // payment by id.
        return if (isNew) group101Api.createPayment(payment.companyId, response) else group101Api.editPayment(payment.id, response)
    }

    /**
     * Receiver and payer become contractorTo and contractorFrom, the single bill id and QR code go
     * as one-element lists or empty ones, and empty project and payment ids go as null; a bill id
     * of b1 gives the list [b1].
     */
    private fun InvoiceDtoRealm.toRequest(photos: Set<File>) = InvoiceRequest(
        id = id,
        realExpense = realExpense,
        expense = expense,
        contractorToId = receiverId,
        contractorFromId = payerId,
        date = millisToSeconds(date),
        objectId = projectId.ifEmpty { null },
        paymentId = paymentId.ifEmpty { null },
        companyId = companyId,
        tags = tagIds.toList(),
        bills = listOfNotNull(billId.ifEmpty { null }),
        serviceItems = serviceItems.map { it.toServiceItemResponse() },
        description = description,
        profit = profit,
        profitPercent = profitPercent,
        tax = tax,
        isDeleted = isDeleted,
        verificationStatus = verificationStatus,
        qrCode = listOfNotNull(qrCode.ifEmpty { null }),
        images = photos.takeIf { it.isNotEmpty() }?.map { CodecUtils.imageToBase64(it) },
        dividendReceivers = dividendReceivers.map { ContractorProfitResponse(it.contractorId, it.percent) },
        profitabilityReceivers = profitabilityReceivers.map { ContractorProfitResponse(it.contractorId, it.percent) },
        updatedAt = updatedAt?.let { millisToSeconds(it) }
    )

    /**
     * Used by removals and status changes, which send the whole estimate back through the edit
     * endpoint; empty ids go as null and times in seconds.
     */
    private fun EstimateDtoRealm.toResponse() = EstimateResponse(
        id = id,
        expense = expense,
        realExpense = realExpense,
        profit = profit,
        profitPercent = profitPercent,
        tax = tax,
        clientId = clientId.ifEmpty { null },
        billId = billId.ifEmpty { null },
        projectId = projectId.ifEmpty { null },
        serviceItems = serviceItems.map { it.toServiceItemResponse() },
        date = millisToSeconds(date),
        description = description,
        creatorId = creatorId,
        verificationStatus = verificationStatus,
        verifierContractorId = verifierContractorId.ifEmpty { null },
        isDeleted = isDeleted,
        createdAt = millisToSeconds(createdAt),
        updatedAt = updatedAt?.let { millisToSeconds(it) }
    )

    /**
     * The estimate the wizard made, by the session's user; chosen services become its lines.
     */
    private fun EstimateCreationInfo.toResponse(estimateId: String) = EstimateResponse(
        id = estimateId,
        expense = expense,
        realExpense = realExpense,
        profit = profit,
        profitPercent = profitPercent,
        tax = tax,
        clientId = client?.id,
        billId = bill?.id,
        projectId = selectedProject?.id,
        serviceItems = services.orEmpty().mapIndexed { index, wrapper -> wrapper.toServiceItemResponse(index) },
        date = millisToSeconds(DateTime.now().millis),
        description = description,
        creatorId = prefs.userSession.userId,
        verificationStatus = VerificationStatus.recordedBy(prefs.userSession, selectedProject?.managerId).id,
        images = photos.takeIf { it.isNotEmpty() }?.map { CodecUtils.imageToBase64(it) },
        updatedAt = millisToSeconds(DateTime.now().millis)
    )

    /**
     * Each wizard line gets a new id from IdUtils and its list index as position; category title
     * and position are null when the service has no category.
     */
    private fun ServiceWrapper.toServiceItemResponse(position: Int) = ServiceItemResponse(
        id = IdUtils.createNewId(),
        title = title,
        categoryTitle = service.category?.title,
        categoryId = service.categoryId,
        serviceId = service.id,
        unitOfMeasure = service.measureUnit,
        costPerUnit = cost,
        pricePerUnit = price,
        position = position,
        categoryPosition = service.category?.position,
        amount = quantity
    )

    private companion object {
        // For example 4 invoices, 3 incomes and 3 payments by the user reach 10 and match, while 9
        // in all do not.
        const val RATE_TRANSACTION_COUNT = 10
    }
}
