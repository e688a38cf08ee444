/*
 * Exercises the main company API end to end against the test backend. It covers authentication and
 * token renewal, inviting a contractor, transactions with images and incremental sync, the price
 * store, PDF reports and the tax lookup. The api sends whatever token Prefs holds, so tests switch
 * identity by writing prefs.token, and the next request goes out as that user. ownerOfNewCompany
 * signs up a new user and creates a company owned by them.
 */
package ru.dalvozo.model.data.network

import com.google.gson.Gson
import java.util.Base64
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.di.common.module.NetworkModule
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.entity.fns.FnsContractorType
import ru.dalvozo.entity.pricestore.PriceStoreAddPriceRequest
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.entity.reports.BillKS2ReportInfo
import ru.dalvozo.entity.reports.BillReportItem
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest
import ru.dalvozo.model.data.prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class Group101ApiTest {

    private lateinit var api: Group101Api
    private lateinit var prefs: Prefs

    @Before
    fun setUp() {
        TestBackend.server
        api = ComponentManager.getInstance().applicationComponent.provide101GroupApi()
        // A Prefs over the same application context; the token written here is the one the api's
        // requests carry, as the first test shows.
        prefs = Prefs(RuntimeEnvironment.getApplication(), Gson())
    }

    private fun ownerOfNewCompany(): CompanyResponse {
        prefs.token = TestBackend.signUp()
        return api.createCompany(CompanyCreationInfo(title = "Build Co", city = "Kazan")).blockingGet()
    }

    @Test
    fun tokenIsSentAndRefreshedByAuthHolder() {
        val error = try {
            api.getCompanies().blockingGet()
            null
        } catch (e: HttpException) {
            e
        }
        // With no token saved yet, the call is refused with 401.
        assertEquals(401, error?.code())

        val company = ownerOfNewCompany()
        // The creator is also the contractor the caller acts as in this company, with the PARTNER
        // role.
        assertEquals(company.creatorId, company.userContractorId)
        assertEquals(UserCompanyRole.PARTNER.type, company.userCategoryType)

        val token = prefs.token
        // After the backend expires tokens, the next call still succeeds and prefs.token has
        // changed, so the client obtains a new token and writes it back to Prefs.
        TestBackend.server.expireTokens()
        assertEquals(listOf(company.id), api.getCompanies().blockingGet().map { it.id })
        assertNotEquals(token, prefs.token)
    }

    @Test
    fun invitedContractorOpensAnAccountAndSeesTheCompany() {
        val company = ownerOfNewCompany()
        // The partner category's id is needed to create the invited contractor below.
        val partners = api.getContractorCategories(company.id).blockingGet().first { it.categoryRole == UserCompanyRole.PARTNER }
        val email = TestBackend.newEmail()
        val contractorId = UUID.randomUUID().toString()
        api.createContractor(ContractorCreationRequest(contractorId, email, "Partner", "", "", "+7", "", partners.id,
            company.id, isInvited = true, isDeleted = false)).blockingAwait()

        val authApi = ComponentManager.getInstance().applicationComponent.provideRegistrationApi()
        // Creating the invited contractor makes the backend record an activation code for the
        // email; activating the key and then the contractor turns the invitation into a login with
        // the given password.
        authApi.activateRegistrationKey(email, TestBackend.server.activationCode(email)!!)
            .andThen(authApi.activateContractor(RegistrationInfo(email, "+7", "pass12", "Pat")))
            .blockingAwait()
        // Kept so the test can switch back to the owner later.
        val ownerToken = prefs.token
        prefs.token = authApi.login(LoginInfo(email, "pass12")).blockingGet().token

        val seen = api.getCompanies().blockingGet().single()
        assertEquals(company.id, seen.id)
        // The invited user sees the company through the contractor record the owner created, with
        // the role of its category.
        assertEquals(contractorId, seen.userContractorId)
        assertEquals(UserCompanyRole.PARTNER.type, seen.userCategoryType)

        prefs.token = ownerToken
        val contractor = api.getContractors(company.id, 0).blockingGet().single { it.id == contractorId }
        assertTrue(contractor.isActivated)
        assertEquals(company.creatorId, contractor.creatorId)

        // Someone outside the company is refused its records.
        prefs.token = TestBackend.signUp()
        // runCatching turns the blocking failure into a value; the cast fails the test if the
        // error is not an HttpException.
        assertEquals(403, (runCatching { api.getContractors(company.id, 0).blockingGet() }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun transactionsComeBackMappedWithImagesAndVerification() {
        val company = ownerOfNewCompany()
        val image = byteArrayOf(1, 2, 3, 4)
        val invoiceId = UUID.randomUUID().toString()
        // The image goes up base64-encoded inside the invoice request.
        api.createInvoice(InvoiceRequest(invoiceId, expense = 500.0, companyId = company.id, date = 1_600_000_000,
            images = listOf(Base64.getEncoder().encodeToString(image)))).blockingAwait()
        api.createIncome(company.id, IncomeResponse(UUID.randomUUID().toString(), amount = 700.0, date = 1_600_000_000)).blockingAwait()

        val invoice = api.getInvoices(company.id, 0).blockingGet().single()
        val income = api.getIncomes(company.id, 0).blockingGet().single()
        assertEquals(500.0, invoice.expense, 0.0)
        assertEquals(company.userContractorId, invoice.creatorId)
        // Images come back as URLs; fetched with a plain client that sends no token, they return
        // the uploaded bytes.
        val served = OkHttpClient().newCall(Request.Builder().url(invoice.images!!.single()).build()).execute().body()!!.bytes()
        assertArrayEquals(image, served)
        assertEquals(company.userContractorId, income.creatorId)

        // Only what changed after the last refresh comes back.
        val since = maxOf(invoice.updatedAt!!, income.updatedAt!!) + 1
        // Waiting more than a second keeps the edit's updatedAt above since even if timestamps are
        // stored in whole seconds.
        Thread.sleep(1100)
        // Only the id and verificationStatus are sent, yet the expense is still 500 below, so
        // absent fields keep their stored values; the editor is recorded as the verifier.
        api.editInvoice(invoiceId, InvoiceRequest(invoiceId, verificationStatus = 3)).blockingAwait()
        val changed = api.getInvoices(company.id, since).blockingGet().single()
        assertEquals(3, changed.verificationStatus)
        assertEquals(company.userContractorId, changed.verifierContractorId)
        assertEquals(500.0, changed.expense, 0.0)
        // The income was not touched, so the since query returns nothing for it.
        assertEquals(emptyList<Any>(), api.getIncomes(company.id, since).blockingGet())
    }

    @Test
    fun priceStoreReportsAndTaxLookupsMapIntoTheAppsTypes() {
        val company = ownerOfNewCompany()
        val category = api.getPriceStoreShops().blockingGet().first().categories.first()
        // Adding the whole category and then its first price again leaves exactly one service per
        // price, in the category's order: prices [a, b] give services [a, b], not [a, b, a].
        api.addPriceStoreItem(PriceStoreAddPriceRequest(company.id, category.storeId!!)).blockingAwait()
        api.addPriceStoreItem(PriceStoreAddPriceRequest(company.id, category.prices.first().storeId)).blockingAwait()
        val services = api.getServices(company.id, 0).blockingGet()
        assertEquals(category.prices.map { it.storeId }, services.map { it.priceStoreId })
        assertEquals(category.title, api.getServiceCategories(company.id, 0).blockingGet().single().title)

        // Built directly from NetworkModule with a fresh OkHttpClient.Builder, outside the
        // application component.
        val reportsApi = NetworkModule().provideReportsApi(OkHttpClient.Builder(), Gson())
        val pdf = reportsApi.createBillKS2Report(BillKS2ReportInfo("Client", "Us", "Flat, Main st. 1", "Flat", "01.01.2024",
            "31.01.2024", listOf(BillReportItem("1", "Painting", "m2", 10.0, "", 30.0)), company.id, false)).blockingGet().bytes()
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        val text = String(pdf, Charsets.ISO_8859_1)
        // 300.00 is 10.0 × 30.0 from the single report item.
        assertTrue(text.startsWith("%PDF") && text.contains("Total: 300.00") && text.contains("free version"))

        val fnsApi = ComponentManager.getInstance().applicationComponent.provideFNSApi()
        val found = fnsApi.search("ремстрой").blockingGet().items.single().values.single()
        // The search result's INN is looked up again and mapped as a legal entity; the short name
        // must survive the mapping and the address must be filled.
        val byInn = fnsApi.searchByInn(found.inn!!).blockingGet().items.single().values.single()
            .toFnsContractor(FnsContractorType.LEGAL_ENTITY)
        assertEquals(found.legalNameShort, byInn.nameShortLegal)
        assertFalse(byInn.address.isNullOrEmpty())
    }
}
