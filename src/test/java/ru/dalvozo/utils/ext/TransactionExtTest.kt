/*
 * Robolectric tests of the balance extensions over records kept in the stores. setUp fills a fresh
 * StoreFixture before each test with incomes, payments and one invoice, and each test reads sums
 * through the extension functions of a contractor or project record. Some sums depend on the role
 * of the viewer.
 */
package ru.dalvozo.utils.ext

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.model.data.store.StoreFixture

/**
 * Balances of bob (contractor), pete (partner) and carl (client) over transactions kept by the
 * stores: confirmed ones count, unconfirmed and deleted ones don't.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionExtTest {

    private lateinit var stores: StoreFixture

    @Before
    fun setUp() {
        stores = StoreFixture()
        // inc2 (status 0) and inc3 (deleted) are the ones that must be skipped; only inc1 counts.
        stores.incomes.saveIncomes(
            listOf(
                IncomeResponse("inc1", 1000.0, 100, creatorId = "bob", payerId = "carl", projectId = "p1", verificationStatus = 3),
                IncomeResponse("inc2", 500.0, 100, creatorId = "bob", payerId = "carl", projectId = "p2", verificationStatus = 0),
                IncomeResponse("inc3", 300.0, 100, creatorId = "bob", payerId = "carl", projectId = "p1", verificationStatus = 3, isDeleted = true)
            )
        ).blockingAwait()
        // pay2 goes from bob to bob, and pay3 is addressed with receiverType 1.
        stores.payments.savePayments(
            listOf(
                PaymentResponse("pay1", 200.0, 100, senderId = "pete", receiverId = "bob", projectId = "p1", verificationStatus = 1),
                PaymentResponse("pay2", 50.0, 100, senderId = "bob", receiverId = "bob", projectId = "p1", verificationStatus = 1),
                PaymentResponse("pay3", 120.0, 100, senderId = "bob", receiverId = "pete", receiverType = 1, projectId = "p2", verificationStatus = 1)
            )
        ).blockingAwait()
        stores.invoices.saveInvoices(
            listOf(
                InvoiceResponse(
                    "invA", realExpense = 600.0, expense = 700.0, profit = 40.0, tax = 10.0, receiverId = "bob",
                    payerId = "carl", creatorId = "bob", date = 100, projectId = "p1", verificationStatus = 4,
                    dividendReceivers = listOf(ContractorProfitResponse("pete", 50.0))
                )
            )
        ).blockingAwait()
    }

    @Test
    fun contractorOwnMoneyCountsConfirmedIncomesAndPaymentsFromOthers() {
        val bob = stores.contractor("bob")
        // 1000 from inc1 plus 200 from pete's pay1; bob's payment to himself (pay2) adds nothing.
        assertEquals(1200.0, bob.getOwnIncome(), 0.001)
        // Of the 770, pay3 gives 120, which leaves 650 for the invoice seen by a partner.
        assertEquals(770.0, bob.getOwnConsumption(UserCompanyRole.PARTNER), 0.001)
        assertEquals(430.0, bob.getOwnBalance(UserCompanyRole.PARTNER), 0.001)
        // In p1: 1200 in, less the invoice's 650, gives 550; p2 holds only pay3, so it gives −120.
        assertEquals(550.0, bob.getContractorBalanceForProject("p1", UserCompanyRole.PARTNER), 0.001)
        assertEquals(-120.0, bob.getContractorBalanceForProject("p2", UserCompanyRole.PARTNER), 0.001)
    }

    @Test
    fun partnerWorkingMoneyHoldsPartnerPaymentsAndOwnMoneyItsShares() {
        val pete = stores.contractor("pete")
        assertEquals(0.0, pete.getOwnIncome(), 0.001)
        // The 50 matches pete's dividend share of the invoice.
        assertEquals(50.0, pete.getOwnConsumption(UserCompanyRole.PARTNER), 0.001)
        assertEquals(120.0, pete.getWorkingIncome(), 0.001)
        assertEquals(200.0, pete.getWorkingConsumption(), 0.001)
        // 120 received through pay3 less 200 sent in pay1.
        assertEquals(-80.0, pete.getWorkingBalance(), 0.001)
        assertEquals(50.0, pete.getCompanyIncome(), 0.001)
        assertEquals(120.0, pete.getContractorBalanceForProject("p2", UserCompanyRole.PARTNER), 0.001)
    }

    @Test
    fun clientAndProjectSumsDependOnTheViewersRole() {
        val carl = stores.contractor("carl")
        assertEquals(1000.0, carl.getOwnIncome(), 0.001)
        // The same invoice costs the client 750 to a partner but 600, its realExpense, to a
        // coworker.
        assertEquals(750.0, carl.getOwnConsumption(UserCompanyRole.PARTNER), 0.001)
        assertEquals(600.0, carl.getOwnConsumption(UserCompanyRole.COWORKER), 0.001)
        assertEquals(600.0, carl.getCompanyConsumption(), 0.001)

        val p1 = stores.projects.getProjectRealm("p1").blockingGet()
        assertEquals(1000.0, p1.getIncomeForProject(), 0.001)
        assertEquals(750.0, p1.getConsumptionForProject(UserCompanyRole.CLIENT), 0.001)
        assertEquals(650.0, p1.getConsumptionForProject(UserCompanyRole.CONTRACTOR), 0.001)
        // 1000 from inc1 less the 750 consumption seen by a client.
        assertEquals(250.0, p1.getBalanceForProject(UserCompanyRole.CLIENT), 0.001)
        // p2's only income, inc2, is unconfirmed, so its income is 0.
        assertEquals(0.0, stores.projects.getProjectRealm("p2").blockingGet().getIncomeForProject(), 0.001)
    }
}
