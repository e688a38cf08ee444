/*
 * Checks, against a test backend, that one refresh call fills the local stores with a company's
 * bills, projects, tags, invoices and contractors, and that a second call on the same interactor
 * brings in a record added later without losing the first ones. The test signs up, creates a
 * company and chooses it through the session and companies interactors. It then writes records
 * straight through the API, as another device would, and runs the refresh interactor built from
 * the app component's providers. Every result is read back through the other interactors of the
 * same component.
 */
package ru.dalvozo.model.interactor.refresh

import java.util.UUID
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.objects.ProjectCreatingRequest
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest

@RunWith(RobolectricTestRunner::class)
class RefreshInteractorTest {

    /**
     * Read through a getter on each use, so every call goes to whatever application component the
     * ComponentManager singleton holds at that moment.
     */
    private val app get() = ComponentManager.getInstance().applicationComponent

    /** Built from the app's providers, as the dashboard's component builds it. */
    private fun refreshInteractor(): RefreshInteractor = RefreshInteractorImpl_Factory.create(
        Provider { app.provideBillInteractor() }, Provider { app.provideServiceInteractor() },
        Provider { app.provideContractorInteractor() }, Provider { app.provideProjectInteractor() },
        Provider { app.provideCompaniesInteractor() }, Provider { app.provideTagInteractor() },
        Provider { app.provideTransactionInteractor() }, Provider { app.provideLastTimeRefreshRepository() },
        Provider { app.provideClearDBUseCase() }, Provider { app.provideYookassaIntegrationUseCase() }
    ).get()

    /**
     * Ids are made on the client as random UUID strings and passed in the requests, so the test
     * knows each record's id before the backend stores it.
     */
    private fun newId() = UUID.randomUUID().toString()

    @Test
    fun refreshFillsTheStoresFromTheBackendThenTakesWhatChanged() {
        // Only reads the property, before the sign-up and every API call; the value itself is not
        // kept.
        TestBackend.server
        val session = app.provideSessionInteractor()
        // The token from the sign-up is saved before the company calls below.
        session.saveToken(TestBackend.signUp())
        app.provideCompaniesInteractor().createCompany("Build Co").blockingAwait()
        // The test needs exactly one company here: single() throws if the backend returns none or
        // several.
        val company = app.provideCompaniesInteractor().getCompaniesRemote().blockingGet().single()
        session.saveChoosenCompanyInfo(company).blockingAwait()

        // Records another device of the company made on the backend.
        val api = app.provide101GroupApi()
        // The project points at billId and the invoice at projectId, so these three ids are fixed
        // before any request; the tag's id is never checked again and is made inline.
        val billId = newId()
        val projectId = newId()
        val invoiceId = newId()
        api.createBill(BillRequest("Materials", billId, billType = 1, companyId = company.id)).blockingAwait()
        // Contractor, creator and manager are all the signed-up user's own contractor, whose
        // record the contractor-store assertion later reads by that same id.
        api.createProject(ProjectCreatingRequest(id = projectId, tax = 6.0, name = "Flat", companyId = company.id,
            contractorId = company.userContractorId, address = "Main st. 1", square = 50.0, deadline = 1_700_000_000,
            billIds = listOf(billId), partners = emptyList(), creatorId = company.userContractorId,
            managerId = company.userContractorId)).blockingAwait()
        api.createTag(TagResponse(newId(), "Company", companyId = company.id, isCompanyTag = true)).blockingAwait()
        // An invoice of 500 tied to the project by objectId; after the refresh its project must
        // come back resolved to the name Flat.
        api.createInvoice(InvoiceRequest(invoiceId, expense = 500.0, companyId = company.id, objectId = projectId,
            date = 1_600_000_000)).blockingAwait()

        val refresh = refreshInteractor()
        // First refresh, on an empty local store.
        refresh.refreshAppInfo().blockingAwait()

        assertEquals("Build Co", app.provideCompaniesInteractor().getCurrentCompany().blockingGet().title)
        // The bill store must hold only the API-made bill, as a one-element list.
        assertEquals(listOf(billId), app.provideBillInteractor().observeBills().blockingFirst().map { it.id })
        assertEquals(listOf("Flat"), app.provideProjectInteractor().observeProjects().blockingFirst().map { it.name })
        assertEquals("Company", app.provideTagInteractor().getCompanyTag()?.title)
        val invoice = app.provideTransactionInteractor().getInvoice(invoiceId).blockingGet()
        assertEquals(500.0, invoice.expense, 0.0)
        // The invoice's project is non-null and named Flat, so the refresh links stored invoices
        // to the stored projects.
        assertEquals("Flat", invoice.project?.name)
        assertEquals(company.userContractorId, app.provideContractorInteractor().getContractorRealm(company.userContractorId).blockingGet().id)
        // A timestamp above 1 only shows that a refresh time was recorded; its exact value is not
        // checked.
        assertTrue(app.provideLastTimeRefreshRepository().getLastRefreshTimestamp().blockingGet() > 1)

        val incomeId = newId()
        // An income of 700 on the same project, added only after the first refresh.
        api.createIncome(company.id, IncomeResponse(incomeId, amount = 700.0, date = 1_600_000_000, projectId = projectId)).blockingAwait()
        // Second call on the same interactor, which must pick up the new income.
        refresh.refreshAppInfo().blockingAwait()

        assertEquals(700.0, app.provideTransactionInteractor().getIncome(incomeId).blockingGet().amount, 0.0)
        assertEquals(500.0, app.provideTransactionInteractor().getInvoice(invoiceId).blockingGet().expense, 0.0)
        // Two transactions in all: the invoice from the first refresh and the income from the
        // second, so the second call neither dropped nor duplicated the invoice.
        assertEquals(2, app.provideTransactionInteractor().getCurrentCompanyTransactionCount().blockingGet())
    }
}
