package ru.dalvozo.model.data.store.transactions.payment

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class PaymentLocalStore(
    private val paymentResponseMapper: PaymentResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<PaymentDtoRealm>(PaymentDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun savePayments(payments: List<PaymentResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(payments.map { paymentResponseMapper.map(it) })
        }

    fun savePayment(payment: PaymentDtoRealm): Completable =
        completableTransaction { it.insert(payment) }

    fun updatePayment(payment: PaymentDtoRealm): Completable = saveItem(payment)

    fun getPayment(id: String): Single<PaymentDtoRealm> = getItem(id)

    fun getPaymentRealm(id: String): Single<PaymentDtoRealm> = getItemRealm(id)

    fun getPayments(queryParams: PaymentQueryParams): Single<List<PaymentDtoRealm>> =
        getItems(PaymentQueryParamsApplier.from(queryParams))

    fun getPaymentsRealm(queryParams: PaymentQueryParams): Single<List<PaymentDtoRealm>> =
        getItemsRealm(PaymentQueryParamsApplier.from(queryParams))

    fun observePayment(id: String): Flowable<PaymentDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observePaymentRealm(id: String): Flowable<PaymentDtoRealm> = observeRealm(id)

    fun observePayments(queryParams: PaymentQueryParams): Flowable<List<PaymentDtoRealm>> =
        observeAll(PaymentQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observePaymentsRealm(queryParams: PaymentQueryParams): Flowable<List<PaymentDtoRealm>> =
        observeAllRealm(PaymentQueryParamsApplier.from(queryParams))

    fun getCount(queryParams: PaymentQueryParams): Single<Int> =
        countItems(PaymentQueryParamsApplier.from(queryParams))
}
