/*
 * Keeps invoices in the local Realm database through BaseLocalStore's generic methods and builds
 * new invoices from the creation form. Before a backend batch goes through InvoiceResponseMapper,
 * the dividend receivers, profitability receivers and receipt items of each invoice already stored
 * are deleted. Every read, observer and count builds a fresh InvoiceQueryParamsApplier from its
 * InvoiceQueryParams. createInvoiceDto takes the company from the Prefs session, looks up the
 * linked records and maps the receipt lines with ReceiptItemDtoMapper, and saveInvoice then
 * inserts the result, so the two are called in that order.
 */
package ru.dalvozo.model.data.store.transactions.invoice

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import org.joda.time.DateTime
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.entity.transaction.invoice.InvoiceCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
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
            // This runs after the deletions above. Joining the three lists with + makes a new
            // list, so deleting does not change what the loop walks. The mapped invoices then
            // bring in only their own shares and lines.
            realm.insertOrUpdate(invoices.map { invoiceResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; createInvoiceDto always gives a new id, so the
     * invoice it builds is not yet stored.
     */
    fun saveInvoice(invoice: InvoiceDtoRealm): Completable =
        completableTransaction { it.insert(invoice) }

    fun updateInvoice(invoice: InvoiceDtoRealm): Completable = saveItem(invoice)

    fun getInvoice(id: String): Single<InvoiceDtoRealm> = getItem(id)

    fun getInvoiceRealm(id: String): Single<InvoiceDtoRealm> = getItemRealm(id)

    /**
     * Filters include the bill through projectBillId, so an invoice list can be narrowed to one
     * project and one bill.
     */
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

    /**
     * Builds a new invoice of the session's company from the form, linked to the stored records;
     * it is stored by saveInvoice. A receipt's lines come with its QR code.
     */
    fun createInvoiceDto(info: InvoiceCreationInfo): InvoiceDtoRealm = RealmUtils.transaction {
        // The company comes from the session, but the creator comes from the form as
        // info.creatorId, unlike income and payment, which use the session's user.
        val companyId = prefs.userSession.companyId
        val projectId = info.selectedProject?.id.orEmpty()
        val tagIds = info.tags.map { it.id }
        // expense, realExpense, profit, profitPercent and tax are copied from the form as given,
        // with nothing computed here. verificationStatus looks only at the selected project's
        // manager. Payer, receiver and bill links are looked up only when the form names them, and
        // stay null otherwise. Without a QR receipt, qrCode is blank and receiptItems is empty.
        // Service items are taken from info.services as they are, while receipt items are each
        // mapped with the mapper that mapperFrom returns.
        InvoiceDtoRealm(
            id = IdUtils.createNewId(),
            companyId = companyId,
            description = info.description.orEmpty(),
            projectId = projectId,
            creatorId = info.creatorId,
            expense = info.expense,
            realExpense = info.realExpense,
            profit = info.profit,
            profitPercent = info.profitPercent,
            tax = info.tax,
            payerId = info.contractorFrom?.id.orEmpty(),
            receiverId = info.contractorTo?.id.orEmpty(),
            billId = info.bill?.id.orEmpty(),
            date = info.date.millis,
            createdAt = DateTime.now().millis,
            verificationStatus = VerificationStatus.recordedBy(prefs.userSession, info.selectedProject?.managerId).id,
            qrCode = info.qrReceiptInfo?.qrCode.orEmpty(),
            tagIds = tagIds.toRealmList(),
            company = RealmUtils.find(CompanyDtoRealm::class.java, companyId),
            creator = RealmUtils.find(ContractorDtoRealm::class.java, info.creatorId),
            project = RealmUtils.find(ProjectDtoRealm::class.java, projectId),
            payer = info.contractorFrom?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) },
            receiver = info.contractorTo?.id?.let { RealmUtils.find(ContractorDtoRealm::class.java, it) },
            bill = info.bill?.id?.let { RealmUtils.find(BillDtoRealm::class.java, it) },
            tags = RealmUtils.findByIds(TagDtoRealm::class.java, tagIds).toRealmList(),
            serviceItems = info.services.toRealmList(),
            receiptItems = info.qrReceiptInfo?.receiptItems.orEmpty().map { receiptItemDtoMapper.mapperFrom().map(it) }.toRealmList()
        )
    }
}
