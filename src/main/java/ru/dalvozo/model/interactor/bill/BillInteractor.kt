package ru.dalvozo.model.interactor.bill

import io.reactivex.Completable
import io.reactivex.Flowable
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

    /** Renames the bill. */
    fun editBill(billId: String, info: BillCreationInfo): Completable
}
