/*
 * Realm record of a company. It keeps each relation twice: id lists (billIds, partnerIds) and
 * creatorId as received, beside the linked objects that CompanyResponseMapper resolves from them,
 * while the light mapper fills only the ids. Invoices and incomes are not stored on the company;
 * Realm derives them from the records whose company field points here.
 */
package ru.dalvozo.model.data.database.realm.company

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm

/**
 * A company the user works in: userContractorId is the user's own contractor in it and
 * userCategoryType the type number of that contractor's role.
 */
open class CompanyDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var address: String = "",
    var email: String = "",
    var phone: String = "",
    var requisites: String = "",
    var userContractorId: String = "",
    var userCategoryType: Int = 0,
    var isDeleted: Boolean = false,
    var creatorId: String = "",
    var creator: ContractorDtoRealm? = null,
    var estimateCounter: Int = 0,
    var billIds: RealmList<String> = RealmList(),
    var bills: RealmList<BillDtoRealm> = RealmList(),
    var partnerIds: RealmList<String> = RealmList(),
    var partners: RealmList<ContractorDtoRealm> = RealmList(),
    var postalCode: String = "",
    var region: String = "",
    var city: String = ""
) : RealmObject() {

    /**
     * Realm fills this backlink query on a managed company; on an unmanaged instance it stays
     * null, so readers have to allow for null.
     */
    @LinkingObjects("company")
    val invoices: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("company")
    val incomes: RealmResults<IncomeDtoRealm>? = null

    companion object {
        /**
         * Property name used in Realm queries by primary key; it has to match the id field's name.
         */
        const val FIELD_ID = "id"
    }
}
