package ru.dalvozo.model.data.network

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.bill.BillResponse
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.contractor.ContractorResponse
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.entity.objects.ProjectCreatingRequest
import ru.dalvozo.entity.objects.ProjectResponse
import ru.dalvozo.entity.pricestore.PriceStoreAddPriceRequest
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.entity.receipt.ReceiptItemResponse
import ru.dalvozo.entity.service.CreateServiceRequest
import ru.dalvozo.entity.service.ServiceCategoryResponse
import ru.dalvozo.entity.service.ServiceResponse
import ru.dalvozo.entity.service.SortingRequest
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.entity.transaction.dividend.DividendRequest
import ru.dalvozo.entity.transaction.dividend.DividendResponse
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.entity.transaction.invoice.InvoiceRequest
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsRequest
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsResponse
import ru.dalvozo.entity.yookassa.YookassaIntegrationInfo

/**
 * The backend's main API; every call carries the session token (AuthHolder). Records are created
 * with the id the app gave them and edited by sending only the fields that change (a null field
 * is left out and stays as it was). Lists take the company and, where asked, lastUpdate: the time
 * of the last refresh in seconds, as every time on the wire; only records changed since then come
 * back, deleted ones flagged is_deleted. A new transaction's creator is the user's contractor
 * in the company, unless the request names one; incomes, payments and estimates are sent as their
 * answers are read, the company beside them.
 */
interface Group101Api {

    @FormUrlEncoded
    @POST("user/fcm-token/")
    fun registerFcmToken(
        @Field("token") token: String
    ): Completable

    /**
     * The companies the user belongs to, each with the user's own contractor there and its role.
     */
    @GET("companies/")
    fun getCompanies(): Single<List<CompanyResponse>>

    /**
     * The user becomes the new company's owner, the contractor named by its creatorId.
     */
    @POST("companies/")
    fun createCompany(
        @Body companyInfo: CompanyCreationInfo
    ): Single<CompanyResponse>

    @PATCH("companies/{id}/")
    fun editCompany(
        @Path("id") companyId: String,
        @Body companyInfo: CompanyCreationInfo
    ): Completable

    /**
     * Adds the partners and bills to the company's own.
     */
    @PATCH("companies/{id}/settings/")
    fun editCompanySettings(
        @Path("id") companyId: String,
        @Body settings: CompanySettingsRequest
    ): Completable

    @POST("companies/{id}/bills/{billId}/")
    fun addBillToCompany(
        @Path("id") companyId: String,
        @Path("billId") billId: String
    ): Completable

    @DELETE("companies/{id}/bills/{billId}/")
    fun removeBillFromCompany(
        @Path("id") companyId: String,
        @Path("billId") billId: String
    ): Completable

    @POST("companies/{id}/estimate-counter/decrease/")
    fun decreaseCompanyEstimateCount(
        @Path("id") companyId: String
    ): Completable

    @GET("companies/{id}/yookassa/")
    fun getYookassaIntegrationInfo(
        @Path("id") companyId: String
    ): Single<YookassaIntegrationInfo>

    @GET("contractors/")
    fun getContractors(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<ContractorResponse>>

    /**
     * An invited contractor with an email the backend knows no account for gets a key to open one
     * (AuthApi.activateRegistrationKey, then activateContractor).
     */
    @POST("contractors/")
    fun createContractor(
        @Body request: ContractorCreationRequest
    ): Completable

    @PATCH("contractors/{id}/")
    fun editContractor(
        @Path("id") contractorId: String,
        @Body request: ContractorCreationRequest
    ): Completable

    /**
     * The user's own name and phone, as every company shows them.
     */
    @PATCH("contractors/current/")
    fun editCurrentContractor(
        @Body request: ContractorCreationRequest
    ): Completable

    @Multipart
    @POST("contractors/current/avatar/")
    fun editContractorAvatar(
        @Part avatar: MultipartBody.Part
    ): Single<ContractorResponse>

    @GET("contractor-categories/")
    fun getContractorCategories(
        @Query("company_id") companyId: String
    ): Single<List<ContractorCategory>>

    @GET("contractors/{id}/subscription/")
    fun getContractorSubscriptionInfo(
        @Path("id") contractorId: String
    ): Single<SubscriptionInfoResponse>

    @GET("user/requisites/")
    fun getUserRequisites(): Single<UserRequisitesResponse>

    /**
     * An INN that fails its check digits is refused.
     */
    @PUT("user/requisites/")
    fun editUserRequisites(
        @Body requisites: UserRequisitesResponse
    ): Completable

    @GET("bills/")
    fun getBills(
        @Query("company_id") companyId: String
    ): Single<List<BillResponse>>

    @POST("bills/")
    fun createBill(
        @Body request: BillRequest
    ): Completable

    @PATCH("bills/{id}/")
    fun editBill(
        @Path("id") billId: String,
        @Body request: BillRequest
    ): Completable

    /**
     * is_paid in the answers tells whether the project is paid for by a subscription.
     */
    @GET("projects/")
    fun getProjects(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<ProjectResponse>>

    @POST("projects/")
    fun createProject(
        @Body request: ProjectCreatingRequest
    ): Completable

    @PATCH("projects/{id}/")
    fun editProject(
        @Path("id") projectId: String,
        @Body request: ProjectCreatingRequest
    ): Completable

    @GET("tags/")
    fun getTags(
        @Query("company_id") companyId: String
    ): Single<List<TagResponse>>

    @POST("tags/")
    fun createTag(
        @Body tag: TagResponse
    ): Completable

    @PATCH("tags/{id}/")
    fun editTag(
        @Path("id") tagId: String,
        @Body tag: TagResponse
    ): Completable

    @GET("services/")
    fun getServices(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<ServiceResponse>>

    @POST("services/")
    fun createService(
        @Body request: CreateServiceRequest
    ): Completable

    @PATCH("services/{id}/")
    fun editService(
        @Path("id") serviceId: String,
        @Body request: CreateServiceRequest
    ): Completable

    @PATCH("services/sorting/")
    fun sortServices(
        @Body request: SortingRequest
    ): Completable

    @GET("service-categories/")
    fun getServiceCategories(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<ServiceCategoryResponse>>

    @POST("service-categories/")
    fun createServiceCategory(
        @Body category: ServiceCategoryResponse
    ): Completable

    @PATCH("service-categories/{id}/")
    fun editServiceCategory(
        @Path("id") categoryId: String,
        @Body category: ServiceCategoryResponse
    ): Completable

    @GET("invoices/")
    fun getInvoices(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<InvoiceResponse>>

    /**
     * Images go as Base64 in img and come back as the addresses they are served at.
     */
    @POST("invoices/")
    fun createInvoice(
        @Body request: InvoiceRequest
    ): Completable

    /**
     * A verification_status sent without verified_by is signed by the user's contractor; images
     * sent are added to the kept ones. The same holds for every transaction kind below.
     */
    @PATCH("invoices/{id}/")
    fun editInvoice(
        @Path("id") invoiceId: String,
        @Body request: InvoiceRequest
    ): Completable

    @GET("incomes/")
    fun getIncomes(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<IncomeResponse>>

    @POST("incomes/")
    fun createIncome(
        @Query("company_id") companyId: String,
        @Body income: IncomeResponse
    ): Completable

    @PATCH("incomes/{id}/")
    fun editIncome(
        @Path("id") incomeId: String,
        @Body income: IncomeResponse
    ): Completable

    @GET("payments/")
    fun getPayments(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<PaymentResponse>>

    @POST("payments/")
    fun createPayment(
        @Query("company_id") companyId: String,
        @Body payment: PaymentResponse
    ): Completable

    @PATCH("payments/{id}/")
    fun editPayment(
        @Path("id") paymentId: String,
        @Body payment: PaymentResponse
    ): Completable

    @GET("dividends/")
    fun getDividends(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<DividendResponse>>

    @POST("dividends/")
    fun createDividend(
        @Body request: DividendRequest
    ): Completable

    @PATCH("dividends/{id}/")
    fun editDividend(
        @Path("id") dividendId: String,
        @Body request: DividendRequest
    ): Completable

    @GET("estimates/")
    fun getEstimates(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<EstimateResponse>>

    @POST("estimates/")
    fun createEstimate(
        @Query("company_id") companyId: String,
        @Body estimate: EstimateResponse
    ): Completable

    @PATCH("estimates/{id}/")
    fun editEstimate(
        @Path("id") estimateId: String,
        @Body estimate: EstimateResponse
    ): Completable

    @GET("pending-funds/")
    fun getPendingFunds(
        @Query("company_id") companyId: String,
        @Query("last_update") lastUpdate: Long
    ): Single<List<PendingFundsResponse>>

    @POST("pending-funds/")
    fun createPendingFunds(
        @Body request: PendingFundsRequest
    ): Completable

    @PATCH("pending-funds/{id}/")
    fun editPendingFunds(
        @Path("id") pendingFundsId: String,
        @Body request: PendingFundsRequest
    ): Completable

    /**
     * The lines of a shop receipt, from the text of its QR code.
     */
    @GET("receipts/")
    fun getReceiptItems(
        @Query("qr") qrCode: String
    ): Single<List<ReceiptItemResponse>>

    @GET("price-store/shops/")
    fun getPriceStoreShops(): Single<List<PriceStoreShop>>

    /**
     * Adds a price store category, or one of its prices, to the company's services.
     */
    @POST("price-store/add/")
    fun addPriceStoreItem(
        @Body request: PriceStoreAddPriceRequest
    ): Completable
}
