package ru.dalvozo.model.interactor.bill

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.entity.bill.BillRequest
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.bill.BillLocalStore
import ru.dalvozo.model.data.store.bill.BillQueryParams
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bill.create.BillCreationInfo
import ru.dalvozo.utils.IdUtils

@Singleton
class BillInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val billLocalStore: BillLocalStore,
    private val sessionInteractor: SessionInteractor,
    private val companiesInteractor: CompaniesInteractor
) : BillInteractor {

    override fun refreshBills(): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getBills(it.companyId) }
            .flatMapCompletable { billLocalStore.saveBills(it) }

    override fun observeBill(billId: String): Flowable<BillDtoRealm> = billLocalStore.observeBillRealm(billId)

    override fun observeBills(): Flowable<List<BillDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { billLocalStore.observeBillsRealm(BillQueryParams(companyId = it.companyId)) }

    override fun removeBill(billId: String): Completable =
        billLocalStore.getBill(billId)
            .flatMapCompletable { bill ->
                group101Api.editBill(billId, BillRequest(title = bill.title, id = bill.id, billType = bill.type, companyId = bill.companyId, isDeleted = true))
                    .andThen(Completable.defer {
                        bill.isDeleted = true
                        billLocalStore.updateBill(bill)
                    })
            }

    override fun removeCompanyBill(billId: String): Completable =
        companiesInteractor.removeBillFromCompany(billId)
            .andThen(Completable.defer { removeBill(billId) })

    override fun createCompanyBill(info: BillCreationInfo): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { session ->
                val billId = IdUtils.createNewId()
                group101Api.createBill(BillRequest(title = info.title, id = billId, billType = BillType.GENERAL.type, companyId = session.companyId))
                    .andThen(Completable.defer { refreshBills() })
                    .andThen(Completable.defer { companiesInteractor.addBillToCompany(billId) })
            }

    override fun editBill(billId: String, info: BillCreationInfo): Completable =
        billLocalStore.getBill(billId)
            .flatMapCompletable { bill ->
                group101Api.editBill(billId, BillRequest(title = info.title, id = bill.id, billType = bill.type, companyId = bill.companyId))
            }
            .andThen(Completable.defer { refreshBills() })
}
