/*
 * Checks the query rules of the Realm-backed local stores: which pending funds belong to a
 * project, the newest creation date per contractor, and how invoice filters and search text match.
 * StoreFixture empties Realm and seeds company c1 with contractors bob, carl and pete and projects
 * p1 and p2. setUp adds tag t1 attached to project p1. Records are saved and read back through the
 * same stores, so the mapping to the fixture's contractor records is checked as well.
 */
package ru.dalvozo.model.data.store

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsResponse
import ru.dalvozo.model.data.database.realm.tag.TagResponseMapper
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsResponseMapper
import ru.dalvozo.model.data.store.tags.TagLocalStore
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceQueryParams
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsQueryParams
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

@RunWith(RobolectricTestRunner::class)
class LocalStoreQueryTest {

    private lateinit var stores: StoreFixture
    private lateinit var pendingFunds: PendingFundsLocalStore

    @Before
    fun setUp() {
        stores = StoreFixture()
        // Built over the fixture's Prefs, so it sees the session the fixture set and any change
        // the test makes to it.
        pendingFunds = PendingFundsLocalStore(PendingFundsResponseMapper(stores.prefs), stores.prefs)
        // Tag t1 belongs to project p1, so pending funds carrying t1 count as p1's even without a
        // projectId.
        TagLocalStore(TagDtoRealmMapper(), TagResponseMapper())
            .saveTags(listOf(TagResponse("t1", "stage 1", companyId = "c1", objectId = "p1"))).blockingAwait()
    }

    /**
     * Each record is carl paying bob 10.0; only the id, project, tags and deleted flag vary.
     */
    private fun funds(id: String, projectId: String? = null, tags: List<String> = listOf(), isDeleted: Boolean = false) =
        PendingFundsResponse(id, 10.0, 100, contractorTo = "bob", contractorFrom = "carl", projectId = projectId, tags = tags, isDeleted = isDeleted)

    @Test
    fun pendingFundsOfAProjectAreItsOwnAndThoseTaggedWithItsTag() {
        pendingFunds.savePendingFundsTransaction(
            listOf(funds("own", "p1"), funds("tagged", tags = listOf("t1")), funds("other", "p2"), funds("deleted", "p1", isDeleted = true))
        )
        // Switches the session company to c2 before "elsewhere" is saved; that record shares
        // project p1 but stays out of the c1 query below, and the session stays on c2 for the rest
        // of the test.
        stores.prefs.userSession = UserSession(companyId = "c2", userId = "bob")
        pendingFunds.savePendingFundsTransaction(listOf(funds("elsewhere", "p1")))

        val ofProject = pendingFunds.getPendingFundsList(PendingFundsQueryParams(companyId = "c1", projectId = "p1")).blockingGet()
        // "own" has projectId p1 and "tagged" carries p1's tag t1; "other" is in p2, "deleted" is
        // deleted and "elsewhere" belongs to c2.
        assertEquals(listOf("own", "tagged"), ofProject.map { it.id })
        assertEquals(listOf("deleted"), pendingFunds.getPendingFundsList(PendingFundsQueryParams(isDeleted = true)).blockingGet().map { it.id })
        assertEquals(3, pendingFunds.getCount(PendingFundsQueryParams(projectId = "p1")).blockingGet())
        // contractorFrom resolves to the fixture's carl record for every returned item.
        assertEquals(listOf("carl"), ofProject.map { it.contractorFrom?.id }.distinct())
    }

    @Test
    fun lastCreatedDateIsTheNewestOfTheContractorsPendingFunds() {
        // stores.contractor returns the stored Realm record that the creation info takes.
        val carl = stores.contractor("carl")
        val created = pendingFunds.createPendingFundsDto(PendingFundsCreationInfo(contractorFrom = carl, contractorTo = stores.contractor("bob"), amount = 5.0))
        pendingFunds.savePendingFunds(created).blockingAwait()

        assertEquals(created.createdAt, pendingFunds.getLastCreatedDate("carl").blockingGet())
        // bob only receives in these funds, so no date is found and 0L is returned instead of an
        // error.
        assertEquals(0L, pendingFunds.getLastCreatedDate("bob").blockingGet())
        assertEquals("carl", pendingFunds.getPendingFunds(created.id).blockingGet().contractorFrom?.id)
    }

    @Test
    fun transactionFiltersCombineCategoriesAndQueriesMatchTheNamesTheUserSees() {
        val day = DateTime(2024, 3, 10, 12, 0)
        // Dates are passed in seconds, hence the division of DateTime millis by 1000.
        fun invoice(id: String, status: Int, seconds: Long, projectId: String = "p1", tags: List<String> = listOf()) =
            InvoiceResponse(id, expense = 10.0, receiverId = "bob", payerId = "carl", date = seconds, projectId = projectId, verificationStatus = status, tags = tags)
        stores.invoices.saveInvoices(
            listOf(
                invoice("partnerDeclined", 2, day.millis / 1000, tags = listOf("t1")),
                invoice("clientDeclined", 4, day.plusDays(1).millis / 1000),
                invoice("accepted", 3, day.millis / 1000, projectId = "p2"),
                invoice("lateDecline", 2, day.plusDays(5).millis / 1000)
            )
        ).blockingAwait()
        val invoices = stores.invoices.getInvoices(InvoiceQueryParams(companyId = "c1")).blockingGet()
        fun matching(filter: ContractorTransactionsFilter) = invoices.filter { it.isFilterMatched(filter) }.map { it.id }.sorted()

        val declinedThisWeek = ContractorTransactionsFilter(
            transactionStatuses = listOf(TransactionFilterStatus.DECLINED),
            timePeriod = TimePeriod(day, day.plusDays(1))
        )
        // Statuses 2 and 4 both count as DECLINED; the period from day to day+1 keeps
        // partnerDeclined (day) and clientDeclined (day+1) and drops lateDecline (day+5), and
        // accepted has status 3.
        assertEquals(listOf("clientDeclined", "partnerDeclined"), matching(declinedThisWeek))
        assertEquals(listOf("accepted"), matching(ContractorTransactionsFilter(projects = listOf("p2"))))
        // All four records are invoices, so a PAYMENT type filter matches none, and no invoice is
        // linked to bill b1.
        assertEquals(emptyList<String>(), matching(ContractorTransactionsFilter(transactionTypes = listOf(TransactionFilterType.PAYMENT))))
        assertEquals(emptyList<String>(), matching(ContractorTransactionsFilter(bills = listOf("b1"))))
        // An empty filter matches every invoice.
        assertEquals(4, matching(ContractorTransactionsFilter()).size)

        val bobSession = stores.prefs.userSession
        val carlSession = UserSession(companyId = "c1", userId = "carl")
        // The same text matches all four invoices under bob's session and none under carl's, so
        // matching depends on the session passed in and not only on stored names; fixture
        // contractors have userTitle "<id> own name".
        assertEquals(4, invoices.count { it.isQueryMatched(TransactionQuery("bob own", bobSession)) })
        assertEquals(0, invoices.count { it.isQueryMatched(TransactionQuery("bob own", carlSession)) })
    }
}
