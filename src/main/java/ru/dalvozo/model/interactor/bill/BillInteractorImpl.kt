/*
 * Keeps the bills of the session's company and builds reports on them. Reads take the company id
 * from the user session and go to BillLocalStore. Writes go to Group101Api first and touch local
 * data only on success, either through refreshBills or by updating the one bill. The KS2 report is
 * rendered by ReportsApi and saved to the cache, while the estimates and invoices reports are
 * rendered on the device by PdfHelper.
 */
package ru.dalvozo.model.interactor.bill

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.reports.BillKS2ReportInfo
import ru.dalvozo.entity.reports.BillReportItem
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.network.ReportsApi
import ru.dalvozo.model.data.store.bill.BillLocalStore
import ru.dalvozo.model.data.store.bill.BillQueryParams
import ru.dalvozo.model.data.store.project.ProjectLocalStore
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.presentation.bill.create.BillCreationInfo
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.file.IOUtils
import ru.dalvozo.utils.file.PdfHelper

@Singleton
class BillInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val billLocalStore: BillLocalStore,
    private val sessionInteractor: SessionInteractor,
    private val companiesInteractor: CompaniesInteractor,
    private val projectLocalStore: ProjectLocalStore,
    private val reportsApi: ReportsApi,
    private val pdfHelper: PdfHelper,
    private val requisitesUseCase: RequisitesUseCase,
    private val context: Context
) : BillInteractor {

    /**
     * Fetches all bills of the session's company and saves the list to the store in one call;
     * create and edit run it after their request so the store matches the server.
     */
    override fun refreshBills(): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getBills(it.companyId) }
            .flatMapCompletable { billLocalStore.saveBills(it) }

    override fun observeBill(billId: String): Flowable<BillDtoRealm> = billLocalStore.observeBillRealm(billId)

    /**
     * The session is read once, so the stream stays bound to the company of that moment.
     */
    override fun observeBills(): Flowable<List<BillDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { billLocalStore.observeBillsRealm(BillQueryParams(companyId = it.companyId)) }

    /**
     * Deletion is soft: the server gets the bill marked isDeleted, and the local copy follows only
     * after that request completes.
     */
    override fun removeBill(billId: String): Completable =
        billLocalStore.getBill(billId)
            .flatMapCompletable { bill ->
                group101Api.editBill(billId, BillRequest(title = bill.title, id = bill.id, billType = bill.type, companyId = bill.companyId, isDeleted = true))
                    .andThen(Completable.defer {
                        // Deferred so the flag is set only when the server call has completed; set
                        // at assembly, it would mark the bill even when the request fails.
                        bill.isDeleted = true
                        billLocalStore.updateBill(bill)
                    })
            }

    /**
     * The bill is detached from the company first; removeBill starts only after that succeeds, and
     * a failure there leaves the bill undeleted.
     */
    override fun removeCompanyBill(billId: String): Completable =
        companiesInteractor.removeBillFromCompany(billId)
            .andThen(Completable.defer { removeBill(billId) })

    /**
     * The id is made on the device and sent in the request, so it is known without reading a
     * response. The steps run create, reload all bills, then attach the id to the company, each
     * starting after the last completes.
     */
    override fun createCompanyBill(info: BillCreationInfo): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { session ->
                val billId = IdUtils.createNewId()
                group101Api.createBill(info.toRequest(billId, session.companyId))
                    .andThen(Completable.defer { refreshBills() })
                    .andThen(Completable.defer { companiesInteractor.addBillToCompany(billId) })
            }

    /**
     * Like createCompanyBill but without attaching to the company; the id comes out only after the
     * reload finishes.
     */
    override fun createBill(info: BillCreationInfo): Single<String> =
        sessionInteractor.getUserSession()
            .flatMap { session ->
                val id = IdUtils.createNewId()
                group101Api.createBill(info.toRequest(id, session.companyId))
                    .andThen(refreshBills())
                    .toSingleDefault(id)
            }

    /**
     * Company and type come from the stored bill, not from info, so an edit changes only the title
     * and the two percentages.
     */
    override fun editBill(billId: String, info: BillCreationInfo): Completable =
        billLocalStore.getBill(billId)
            .flatMapCompletable { bill ->
                group101Api.editBill(billId, info.toRequest(billId, bill.companyId, bill.type))
                    .andThen(refreshBills())
            }

    private fun BillCreationInfo.toRequest(id: String, companyId: String, type: Int = BillType.GENERAL.type) =
        BillRequest(
            title = title,
            id = id,
            billType = type,
            companyId = companyId,
            billPercent = billPercent,
            taxPercent = taxPercent
        )

    /**
     * All three sources must succeed; the response body is then streamed into
     * cacheDir/reports/ks2_<billId>_<projectId>.pdf, and the folder is made first if missing.
     */
    override fun createBillKS2Report(billId: String, projectId: String): Single<File> =
        Singles.zip(
            projectLocalStore.getProjectRealm(projectId),
            companiesInteractor.getCurrentCompany(),
            sessionInteractor.getUserSession()
        ) { project, company, session ->
            val estimates = project.estimates.orEmpty().filter { !it.isDeleted && it.billId == billId }
            // The period runs from the earliest to the latest estimate date. With no matching
            // estimate the list holds only the current time, so both ends are today and the !!
            // below never meet an empty list.
            val dates = estimates.map { it.date }.ifEmpty { listOf(DateTime.now().millis) }
            // Items of all matching estimates are flattened before numbering, so positions run on
            // across estimates: two items in the first and one in the second give 1, 2 and 3.
            BillKS2ReportInfo(
                client = project.contractor?.title.orEmpty(),
                contractor = company.title,
                projectNameAndAddress = "${project.name}, ${project.address}",
                projectName = project.name,
                reportFromDate = DateTime(dates.minOrNull()!!).toString(REPORT_DATE_FORMAT),
                reportToDate = DateTime(dates.maxOrNull()!!).toString(REPORT_DATE_FORMAT),
                billItems = estimates.flatMap { it.serviceItems }.mapIndexed { index, item ->
                    BillReportItem(
                        positionInEstimate = (index + 1).toString(),
                        itemName = item.title,
                        measure = item.unitOfMeasure,
                        quantity = item.amount,
                        unitPrice = item.pricePerUnit
                    )
                },
                companyId = company.id,
                isSubscribed = session.isSubscriptionActive
            )
        }
            .flatMap { reportsApi.createBillKS2Report(it) }
            .map { body ->
                File(File(context.cacheDir, REPORTS_DIR).apply { mkdirs() }, "ks2_${billId}_$projectId.pdf")
                    .also { IOUtils.copyStreamToFile(body.byteStream(), it) }
            }

    /**
     * Uses the same filter as the KS2 report, but renders on the device without a stamp. Each
     * total sums one field over the matching estimates, so with none all three are zero.
     */
    override fun createBillEstimatesReport(billId: String, projectId: String): Single<File> =
        Singles.zip(
            projectLocalStore.getProjectRealm(projectId),
            companiesInteractor.getCurrentCompany(),
            requisitesUseCase.getUserRequisites()
        ) { project, company, requisites ->
            val estimates = project.estimates.orEmpty().filter { !it.isDeleted && it.billId == billId }
            pdfHelper.createReport(
                fileName = "bill_estimates_${billId}_$projectId.pdf",
                title = "Estimates of ${project.name}",
                company = company,
                requisites = requisites,
                serviceItems = estimates.flatMap { it.serviceItems },
                totals = listOf(
                    "Expense" to estimates.sumOf { it.expense },
                    "Profit" to estimates.sumOf { it.profit },
                    "Tax" to estimates.sumOf { it.tax }
                ),
                showStamp = false
            )
        }

    /**
     * Mirrors createBillEstimatesReport over the project's invoices.
     */
    override fun createBillInvoicesReport(billId: String, projectId: String): Single<File> =
        Singles.zip(
            projectLocalStore.getProjectRealm(projectId),
            companiesInteractor.getCurrentCompany(),
            requisitesUseCase.getUserRequisites()
        ) { project, company, requisites ->
            val invoices = project.invoices.orEmpty().filter { !it.isDeleted && it.billId == billId }
            pdfHelper.createReport(
                fileName = "bill_invoices_${billId}_$projectId.pdf",
                title = "Invoices of ${project.name}",
                company = company,
                requisites = requisites,
                serviceItems = invoices.flatMap { it.serviceItems },
                totals = listOf(
                    "Expense" to invoices.sumOf { it.expense },
                    "Profit" to invoices.sumOf { it.profit },
                    "Tax" to invoices.sumOf { it.tax }
                ),
                showStamp = false
            )
        }

    private companion object {
        const val REPORTS_DIR = "reports"
        /**
         * Joda pattern for a zero-padded day and month and a four-digit year, joined by dots.
         */
        const val REPORT_DATE_FORMAT = "dd.MM.yyyy"
    }
}
