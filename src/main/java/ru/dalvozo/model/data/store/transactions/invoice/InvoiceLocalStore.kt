package ru.dalvozo.model.data.store.transactions.invoice

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class InvoiceLocalStore(
    private val invoiceResponseMapper: InvoiceResponseMapper,
    private val receiptItemDtoMapper: ReceiptItemDtoMapper,
    private val prefs: Prefs
) : BaseLocalStore<InvoiceDtoRealm>(InvoiceDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveInvoices(invoices: List<InvoiceResponse>): Completable =
        completableTransaction { realm ->
            // Shares and receipt lines have no key of their own: those of a stored invoice go
            // before it is replaced, or they would stay behind beside the new ones.
            invoices.mapNotNull { findById(it.id) }.forEach { stored ->
                (stored.dividendReceivers + stored.profitabilityReceivers + stored.receiptItems).forEach { it.deleteFromRealm() }
            }
            realm.insertOrUpdate(invoices.map { invoiceResponseMapper.map(it) })
        }

    fun saveInvoice(invoice: InvoiceDtoRealm): Completable =
        completableTransaction { it.insert(invoice) }

    fun updateInvoice(invoice: InvoiceDtoRealm): Completable = saveItem(invoice)

    fun getInvoice(id: String): Single<InvoiceDtoRealm> = getItem(id)

    fun getInvoiceRealm(id: String): Single<InvoiceDtoRealm> = getItemRealm(id)

    fun getInvoices(queryParams: InvoiceQueryParams): Single<List<InvoiceDtoRealm>> =
        getItems(InvoiceQueryParamsApplier.from(queryParams))

    fun getInvoicesRealm(queryParams: InvoiceQueryParams): Single<List<InvoiceDtoRealm>> =
        getItemsRealm(InvoiceQueryParamsApplier.from(queryParams))

    fun observeInvoice(id: String): Flowable<InvoiceDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeInvoiceRealm(id: String): Flowable<InvoiceDtoRealm> = observeRealm(id)

    fun observeInvoices(queryParams: InvoiceQueryParams): Flowable<List<InvoiceDtoRealm>> =
        observeAll(InvoiceQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeInvoicesRealm(queryParams: InvoiceQueryParams): Flowable<List<InvoiceDtoRealm>> =
        observeAllRealm(InvoiceQueryParamsApplier.from(queryParams))

    fun getCount(queryParams: InvoiceQueryParams): Single<Int> =
        countItems(InvoiceQueryParamsApplier.from(queryParams))
}
