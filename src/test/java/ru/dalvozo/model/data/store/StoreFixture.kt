/*
 * Builds the app's local stores over the shared Realm and Prefs and seeds them for the store
 * tests. Construction wipes Realm and sets the session to company c1 as bob. It then saves three
 * contractor categories, one contractor per category and two projects, blocking on each save so
 * the data is in place when the constructor returns. Tests use the public stores directly and call
 * contractor(id) to fetch a stored contractor record.
 */
package ru.dalvozo.model.data.store

import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import ru.dalvozo.entity.contractor.ContractorResponse
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.entity.objects.ProjectResponse
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorResponseMapper
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoMapperRealm
import ru.dalvozo.model.data.database.realm.project.ProjectResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDtoMapper
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore
import ru.dalvozo.model.data.store.contractorcategory.ContractorCategoryLocalStore
import ru.dalvozo.model.data.store.project.ProjectLocalStore
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore
import ru.dalvozo.utils.db.RealmUtils

/**
 * The app's stores on an emptied Realm, for a session of company c1; contractors of the three
 * kinds the rules tell apart.
 */
class StoreFixture {
    /**
     * One Prefs instance shared by every store that takes it, so a test can change the session for
     * all of them at once.
     */
    val prefs = Prefs(RuntimeEnvironment.getApplication(), Gson())
    val contractors = ContractorLocalStore(ContractorResponseMapper(), prefs)
    val categories = ContractorCategoryLocalStore(ContractorCategoryDtoMapperRealm())
    val projects = ProjectLocalStore(ProjectResponseMapper(), prefs)
    val incomes = IncomeLocalStore(IncomeResponseMapper(prefs), prefs)
    val payments = PaymentLocalStore(PaymentResponseMapper(prefs), prefs)
    val invoices = InvoiceLocalStore(InvoiceResponseMapper(prefs, ServiceItemResponseMapper()), ReceiptItemDtoMapper(), prefs)

    init {
        // Deletes everything in Realm so each fixture starts from an empty database whatever
        // earlier tests left.
        RealmUtils.transaction { it.deleteAll() }
        // Set before any save runs.
        prefs.userSession = UserSession(companyId = "c1", userId = "bob")
        // Categories are saved before the contractors, which refer to them by categoryId.
        categories.saveCategories(
            listOf(category("contractors", 0), category("clients", 2), category("partners", 3))
        ).blockingAwait()
        contractors.saveContractors(
            listOf(contractor("bob", "contractors"), contractor("carl", "clients"), contractor("pete", "partners"))
        ).blockingAwait()
        projects.saveProjects(listOf(project("p1"), project("p2"))).blockingAwait()
    }

    /**
     * The id is used as the title and as the last field as well; type is the only other varying
     * value (0, 2 or 3 above).
     */
    private fun category(id: String, type: Int) = ContractorCategory(id, id, type, "c1", false, id)

    /**
     * userTitle "<id> own name" is the text LocalStoreQueryTest searches for.
     */
    private fun contractor(id: String, categoryId: String) = ContractorResponse(
        id = id, title = "$id title", userTitle = "$id own name", companyId = "c1", categoryId = categoryId
    )

    /**
     * Both projects are in c1, paid, with carl as their contractor and every optional field null.
     */
    private fun project(id: String) = ProjectResponse(
        name = id, id = id, deadline = null, tax = 0.0, billIds = null, address = null, square = null,
        contractorId = "carl", isDeleted = false, companyId = "c1", isPaid = true, updatedAt = 0L,
        createdAt = null, billProfitList = null, partners = null, managerId = null,
        incomeDividendReceivers = null, videoStream = null
    )

    /**
     * Reads a saved contractor back through the store and blocks until it arrives, unlike the
     * private builder of the same name, which only creates a response object.
     */
    fun contractor(id: String) = contractors.getContractorRealm(id).blockingGet()
}
