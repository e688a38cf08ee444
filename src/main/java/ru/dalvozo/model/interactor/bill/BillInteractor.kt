package ru.dalvozo.model.interactor.bill

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.bill.create.BillCreationInfo

/**
 * The bills (budget lines) of the session's company.
 */
interface BillInteractor {

    fun refreshBills(): Completable

    fun observeBill(billId: String): Flowable<BillDtoRealm>

    /** The company's bills in use. */
    fun observeBills(): Flowable<List<BillDtoRealm>>

    /** Marks the bill deleted on the backend and here. */
    fun removeBill(billId: String): Completable

    /** Takes the bill off the company's bills, then removes it. */
    fun removeCompanyBill(billId: String): Completable

    /** Creates a bill and adds it to the company's bills. */
    fun createCompanyBill(info: BillCreationInfo): Completable

    /** Creates a bill of the company; answers its id. */
    fun createBill(info: BillCreationInfo): Single<String>

    fun editBill(billId: String, info: BillCreationInfo): Completable

    /** The KS-2 act of the works done under the bill in the project, made by the backend. */
    fun createBillKS2Report(billId: String, projectId: String): Single<File>

    /** The report of the project's estimates under the bill. */
    fun createBillEstimatesReport(billId: String, projectId: String): Single<File>

    /** The report of the project's invoices under the bill. */
    fun createBillInvoicesReport(billId: String, projectId: String): Single<File>
}
