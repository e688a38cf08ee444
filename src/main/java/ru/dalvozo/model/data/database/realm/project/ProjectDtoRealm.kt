/*
 * Realm record of a project. Each relation is kept twice: an id field or id list as received,
 * beside the linked object or list that ProjectResponseMapper resolves from the database.
 * createdAt and deadline hold milliseconds, with 0 when the backend sent none. The project's
 * transactions are not stored on it; Realm derives them as backlinks from the records whose
 * project field points here. billProfits and incomeDividendReceivers hold percent records built
 * from the response.
 */
package ru.dalvozo.model.data.database.realm.project

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import ru.dalvozo.presentation.projects.folders.ProjectType
import io.realm.annotations.PrimaryKey
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm

/**
 * A project (a building object): contractor is its client, manager the one who runs it. A
 * company project stands for the company itself where a transaction has no project of a client.
 */
open class ProjectDtoRealm(
    var companyId: String = "",
    var name: String = "",
    var isCompanyProject: Boolean = false,
    @PrimaryKey
    var id: String = "",
    var createdAt: Long = 0L,
    var deadline: Long = 0L,
    var tax: Double = 0.0,
    var address: String = "",
    var square: Double = 0.0,
    var photo: String = "",
    var isDeleted: Boolean = false,
    var isPaid: Boolean = false,
    var company: CompanyDtoRealm? = null,
    var creatorId: String = "",
    var creator: ContractorDtoRealm? = null,
    var contractorId: String = "",
    var contractor: ContractorDtoRealm? = null,
    var billIds: RealmList<String> = RealmList(),
    var bills: RealmList<BillDtoRealm> = RealmList(),
    var partnerIds: RealmList<String> = RealmList(),
    var partners: RealmList<ContractorDtoRealm> = RealmList(),
    var billProfits: RealmList<BillProfitDtoRealm> = RealmList(),
    var managerId: String = "",
    var manager: ContractorDtoRealm? = null,
    var incomeDividendReceivers: RealmList<ContractorPercentDto> = RealmList(),
    var videoStream: String = ""
) : RealmObject() {

    /**
     * Backlink query that Realm keeps current for a managed project; on an unmanaged copy it stays
     * null. The four backlink fields below behave the same way.
     */
    @LinkingObjects("project")
    val invoices: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("project")
    val incomes: RealmResults<IncomeDtoRealm>? = null

    @LinkingObjects("project")
    val payments: RealmResults<PaymentDtoRealm>? = null

    @LinkingObjects("project")
    val estimates: RealmResults<EstimateDtoRealm>? = null

    @LinkingObjects("project")
    val pendingFunds: RealmResults<PendingFundsDtoRealm>? = null

    /**
     * Derived and not stored: a deleted project reads as archived and any other project as active,
     * since there is no separate archive flag.
     */
    val projectType: ProjectType get() = if (isDeleted) ProjectType.ARCHIVED else ProjectType.ACTIVE

    /**
     * Property names for Realm queries; each has to match the name of the field it refers to.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
    }
}
